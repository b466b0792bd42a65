/*
 * Wraps a blocking payout-history request in LiveData: the flow emits Loading, then Success with
 * the fetched array, running on the IO dispatcher once observed.
 */
package com.telnono.videos.ui.awards.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.PayHistory
import com.telnono.videos.utils.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AwardHistoryViewModel : ViewModel() {
	/**
	 * Each call builds a new flow, so every caller triggers its own request.
	 */
	fun getHistory(userId: String): LiveData<ResultData<Array<PayHistory>>> = flow<ResultData<Array<PayHistory>>> {
		emit(ResultData.Loading())
		val histories: Array<PayHistory> = ApiController.getPayoutHistory(userId)
		emit(ResultData.Success(histories))
	}.asLiveData(Dispatchers.IO)
}
