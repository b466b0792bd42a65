/*
 * Loads one user's payments from ApiController and publishes them through history.
 */
package com.telnono.videos.ui.auction.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Payment
import kotlinx.coroutines.launch

class PaymentsHistoryViewModel: ViewModel() {

    val history: MutableLiveData<List<Payment>> = MutableLiveData()

    suspend fun getHistory(userId:String) {

        // getHistory returns once this coroutine is launched, and the list reaches observers later
        // through postValue.
        viewModelScope.launch {
            history.postValue(ApiController.getPayments(userId).toList())
        }
    }
}
