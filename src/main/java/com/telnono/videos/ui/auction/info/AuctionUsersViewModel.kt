/*
 * Fetches slot info for a user and slot in a coroutine tied to the ViewModel's lifetime, and
 * publishes the result through history for observers.
 */
package com.telnono.videos.ui.auction.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.methods.slot.GetSlotInfo
import kotlinx.coroutines.launch

class AuctionUsersViewModel : ViewModel() {
    val history = MutableLiveData<GetSlotInfo.Result.Params>()

    fun getHistory(userId: String, slotId: String) {
        viewModelScope.launch {
            val data = ApiController.getSlotInfo(userId, slotId)
            // A null response leaves history unchanged, so observers keep the previous value.
            if (data != null) history.postValue(data)
        }
    }
}
