/*
 * Pages through the online users for a user and publishes them through LiveData as a pair of a
 * count and a list. A call with lastId 0 starts over: it clears the end flag and the shown list
 * but keeps the previous count. Later calls pass a last ID to fetch the next page, and that page
 * either replaces the list on reload or is appended to it.
 */
package com.telnono.videos.ui.auction.online

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.OnlineUser
import kotlinx.coroutines.launch

class AuctionActivityViewModel : ViewModel() {

    val onlineUsers: MutableLiveData<Pair<Int, List<OnlineUser>>> = MutableLiveData()

    var listEnded = false
    private var stepCount = 50

    /**
     * Calls do nothing once listEnded is set, unless lastId is 0.
     */
    fun getUsers(userId: String, lastId: Long = 0, reload: Boolean = false) {
        if (lastId == 0L)
            listEnded = false

        if (!listEnded)
            viewModelScope.launch {

                if (lastId == 0L)
                    onlineUsers.postValue(Pair(onlineUsers.value?.first ?: 0, emptyList()))

                val newData = ApiController.getOnlineUsers(userId, lastId)
                // A page shorter than stepCount, such as 30 of 50, sets listEnded, and later
                // paging calls are then ignored.
                listEnded = newData.second.size < stepCount

                if (reload)
                    onlineUsers.postValue(newData)
                else
                    // Append the new page and drop users already present (by ID)
                    onlineUsers.postValue(Pair(newData.first,
                        (onlineUsers.value?.second?.toMutableList() ?: mutableListOf()).apply { addAll(newData.second) }.distinctBy { it.ID }
                    ))
            }
    }
}
