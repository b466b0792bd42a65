/*
 * Loads auction slots for the stored user, places bids and buys slots through ApiController, and
 * publishes the results through the shared slots LiveData. loadSlots fills both the paid and free
 * lists, makeBid replaces them with the bid response, and buySlot reloads slots and refreshes the
 * cached user. Every call returns early without emitting when Prefs.user or its ID is null.
 */
package com.telnono.videos.ui.auction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.FreeSlot
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData

import kotlinx.coroutines.launch

class AuctionViewModel : ViewModel() {
    /**
     * Holds the paid slots first and the free slots second. makeBid posts an empty free list, so
     * free slots stay hidden until loadSlots runs again.
     */
    val slots = MutableLiveData<Pair<List<Slot>, List<FreeSlot>>>()
    fun loadSlots() {
        viewModelScope.launch {
            try {
                val user = Prefs.user ?: return@launch
                val userId = user.ID ?: return@launch
                val auctionResponse = ApiController.getSlots(userId)
                val freeSlotsList = ArrayList<FreeSlot>(auctionResponse.free_slots?.toList() ?: emptyList())
                // Placeholder entry shown first whenever there are free slots
                if (freeSlotsList.isNotEmpty()) {
                    // Inserted at index 0, so two server slots become three with the placeholder
                    // first.
                    freeSlotsList.add(0, FreeSlot("-1", "0", 1))
                }
                slots.postValue(Pair(auctionResponse.slots.toList(), freeSlotsList))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Emits Loading, then Success or Failed, so observers can track the request.
     */
    fun makeBid(slotId: String, coins: Int): LiveData<ResultData<Boolean>> = liveData {
        val user = Prefs.user ?: return@liveData
        val userId = user.ID ?: return@liveData
        try {
            emit(ResultData.Loading())
            val auctionResponse = ApiController.makeBid(userId, slotId, coins).toList()
            slots.postValue(Pair(auctionResponse, emptyList()))
            emit(ResultData.Success(true))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultData.Failed(e.message))
        }
    }

    fun buySlot(slotId: String): LiveData<Boolean> = liveData {
        val user = Prefs.user ?: return@liveData
        val userId = user.ID ?: return@liveData
        try {
            val success = ApiController.buySlot(userId, slotId)
            // loadSlots and updateUser each launch their own coroutine, so the result is emitted
            // before either finishes.
            loadSlots()
            updateUser()
            emit(success)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(false)
        }
    }

    private fun updateUser() {
        viewModelScope.launch {
            val user = Prefs.user ?: return@launch
            val userId = user.ID ?: return@launch
            try {
                val response = ApiController.getUser(userId)
                // Keeps the cached user when the response or its user is null.
                response?.user?.let {
                    Prefs.user = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
