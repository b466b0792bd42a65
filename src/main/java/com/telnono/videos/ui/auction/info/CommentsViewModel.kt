/*
 * Keeps a comment list in LiveData and updates it three ways: addComment puts a posted comment at
 * the front, getUpdates merges the latest page into the front, and getComments appends a page
 * fetched from lastId to the end. Each request uses the slot's comments when a slot id is given,
 * otherwise chat comments. addComment and getUpdates run as flows and return a LiveData<Boolean>
 * that reports whether the list changed. All three read and set the list on the main thread, so
 * no change overwrites another. Every change sets a new list instead of editing the current one.
 */
package com.telnono.videos.ui.auction.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Comment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CommentsViewModel : ViewModel() {

    companion object {
        /**
         * A cached list shorter than this is replaced outright by getUpdates instead of being
         * merged.
         */
        val pageSize = 20
    }

    val comments: MutableLiveData<List<Comment>> = MutableLiveData()

    fun addComment(userId: String, slotId: String?, text: String): LiveData<Boolean> = flow {
        val addedComment = if(slotId != null) {
            ApiController.addComment(userId, slotId, text)
        } else {
            ApiController.addChatComment(userId, text)
        }

        if (addedComment != null){
            // Copies the current list so a new instance is set; a null value starts from an
            // empty list.
            val newList = ArrayList(comments.value ?: listOf())
            newList.add(0, addedComment )
            comments.value = newList
            emit(true)
        } else {
            emit(false)
        }
    }.asLiveData()

    fun getUpdates(
        userId: String,
        slotId: String?
    ): LiveData<Boolean> = flow {
        val newList: MutableList<Comment>

        // Falls back to the chat comments when there is no slot or the slot yields nothing
        val fetchedList = slotId?.let { ApiController.getComments(userId, it, "0") }
            ?: ApiController.getChatComments(userId, "0")

        if (fetchedList.isNotEmpty()) {

            // For example, with 5 cached comments the fetched page replaces them all.
            if ((comments.value?.size ?: 0) < pageSize) {
                comments.value = fetchedList.toList()
                emit(true)
                return@flow
            } else {
                newList = ArrayList(comments.value ?: listOf())
            }

            // Finds the cached head comment in the fetched page. If it is at index 3, entries 0 to
            // 2 are prepended. If it is absent, the whole page is prepended. If it is at index 0,
            // nothing is new and false is emitted.
            var commentIndex = -1
            for (x in fetchedList.indices) {
                if (fetchedList[x].id == newList.first().id) {
                    commentIndex = x
                    break
                }
            }

            if (commentIndex == -1) {
                newList.addAll(0, fetchedList.toList())
                comments.value = newList
                emit(true)
            } else {
                if (commentIndex != 0) {
                    newList.addAll(0, fetchedList.toList().subList(0, commentIndex))
                    comments.value = newList
                    emit(true)
                } else {
                    emit(false)
                }
            }
        } else {
            emit(false)
        }
    }.asLiveData()

    fun getComments(
        userId: String,
        slotId: String?,
        lastId: String = "0"
    ) {
        viewModelScope.launch {
            // Falls back to the chat comments when there is no slot or the slot yields nothing
            val fetchedList = slotId?.let { ApiController.getComments(userId, it, lastId) }
                ?: ApiController.getChatComments(userId, lastId)
            // The list is set even when the fetch returns no comments.
            val newList = comments.value?.toMutableList() ?: mutableListOf()
            if (fetchedList.isNotEmpty()) {
                newList.addAll(fetchedList)
            }

            comments.value = newList
        }
    }
}
