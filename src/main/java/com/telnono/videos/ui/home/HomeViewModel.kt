/*
 * Keeps the home screen's video feed and online-user list as LiveData, loading pages from
 * ApiController in coroutines. getUsers pages online users, removing duplicates by ID, and stops
 * when a page comes back shorter than 50; a lastId of 0 starts paging over. getClips appends
 * fetched videos to clips and sets inProgress for the load. user fetches the profile once per
 * access.
 */
package com.telnono.videos.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.protocol.common.Video
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {
    val clips: MutableLiveData<ArrayList<Video>> = MutableLiveData()
    val onlineUsers: MutableLiveData<Pair<Int, List<OnlineUser>>> = MutableLiveData()

    private var stepCount = 50
    val adCount = 10
    var listEnded = false

    var inProgress: Boolean = false

    fun getUsers(userId: String, lastId: Long = 0L, reload: Boolean = false) {
        // A lastId of 0 means a fresh first page, so the end flag is cleared before the check
        // below.
        if (lastId == 0L) listEnded = false
        if (listEnded) return
        viewModelScope.launch {
            if (lastId == 0L) {
                // Empties the list for a fresh load but keeps the last known count in first.
                onlineUsers.postValue(Pair(onlineUsers.value?.first ?: 0, emptyList()))
            }
            val list = ApiController.getOnlineUsers(userId, lastId)
            // A page shorter than stepCount means there are no more pages; for example, 30 users
            // out of 50 ends paging.
            listEnded = list.second.size < stepCount
            if (reload) {
                onlineUsers.postValue(list)
            } else {
                // Adds the new page to the current list; distinctBy keeps the first entry for each
                // ID.
                val newList = onlineUsers.value?.second?.toMutableList() ?: mutableListOf()
                newList.addAll(list.second)
                onlineUsers.postValue(
                    Pair(
                        list.first, newList.distinctBy { it.ID }))
            }
        }
    }

    private fun pushList(list: ArrayList<Video>) {
        val videos = arrayListOf<Video>()
        if (Prefs.nativeEnabled) {
            // an ad placeholder goes after every adCount videos
            var count = 0
            // Ads already in the input are dropped, so only new placeholders appear; for example,
            // 25 videos with adCount 10 get ads after the 10th and 20th.
            list.filter { !it.isAd }.forEach {
                videos.add(it)
                count++
                if (count == adCount) {
                    videos.add(Video(isAd = true))
                    count = 0
                }
            }
            clips.postValue(videos)
        } else {
            clips.postValue(list)
        }
    }

    fun clear() {
        clips.postValue(arrayListOf())
    }

    /**
     * Each access builds a new flow and fetch; no answer or any exception is emitted as Failed.
     */
    val user get() = flow {
        emit(ResultData.Loading())
        try {
            val result = ApiController.getUser(Prefs.user!!.ID)
            emit(result?.let { ResultData.Success(it) } ?: ResultData.Failed())
        } catch (ex: Exception) {
            emit(ResultData.Failed(ex.message))
        }
    }.asLiveData(Dispatchers.IO)

    fun stopped(id: String) {
        // Returns early when clips has no value; indexOfFirst gives -1 when no clip matches.
        val index = clips.value?.indexOfFirst { it.clip_id == id } ?: return
        Log.e("TAG", "stopped: " + index)
    }

    fun getClips(lastClipId: String): LiveData<ResultData<Boolean>> {
        inProgress = true
        return flow {
            emit(ResultData.Loading())
            val list = ApiController.getVideos(Prefs.user?.ID ?: "", lastClipId)
            // Copies the current clips before appending, so a new list object is posted.
            val newList = ArrayList(clips.value ?: listOf())
            newList.addAll(list)
            clips.postValue(newList)
            emit(ResultData.Success(true))
            inProgress = false
        }.asLiveData(Dispatchers.IO)
    }
}
