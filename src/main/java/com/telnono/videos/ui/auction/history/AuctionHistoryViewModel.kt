/*
 * Loads auction history pages from ApiController and publishes the growing list through history,
 * with listEnded marking that the last page was short. Each call starts its request on
 * viewModelScope and returns at once.
 */
package com.telnono.videos.ui.auction.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.AuctionHistory
import kotlinx.coroutines.launch

class AuctionHistoryViewModel : ViewModel() {
    val history = MutableLiveData<List<AuctionHistory>>()
    var listEnded = false
    suspend fun getHistory(userId: String, lastAuctionId: String = "0", reload: Boolean = false) {
        // A reload clears the end marker so the first page is fetched again.
        if (reload && listEnded) {
            listEnded = false
        }
        if (listEnded) {
            history.postValue(history.value)
        } else {
            viewModelScope.launch {
                val resp = ApiController.getAuctionHistory(userId, lastAuctionId)
                // a page shorter than 20 items means there is nothing more to load
                listEnded = resp.size < 20
                if (reload) {
                    history.postValue(resp.toList())
                } else {
                    // Later pages append to the current list, e.g. 20 items plus a 7-item page
                    // gives 27 and ends the list; a reload replaces it instead.
                    val oldList = history.value?.toMutableList() ?: mutableListOf()
                    oldList.addAll(resp)
                    history.postValue(oldList)
                }
            }
        }
    }
}
