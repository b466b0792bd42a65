/*
 * Wraps ApiController payout calls as LiveData that emits Loading and then a result, with each
 * flow collected on Dispatchers.IO once its LiveData is observed. getHistory also copies the
 * fetched array into list for other observers.
 */
package com.telnono.videos.ui.payouts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.protocol.methods.UpdatePayout
import com.telnono.videos.utils.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class PayoutsViewModel : ViewModel() {

	val list: MutableLiveData<Array<Payout>> = MutableLiveData()

	fun getHistory(userId: String): LiveData<ResultData<Array<Payout>>> {
		return flow {
			emit(ResultData.Loading())

			val value = ApiController.getLocalPayouts(userId)
			// postValue is used because this runs on an IO thread, where setValue would throw.
			list.postValue(value)

			emit(ResultData.Success(value))
		}.asLiveData(Dispatchers.IO)
	}

	fun updateApplication(
		userId: String,
		applicationId: String,
		result: UpdatePayout.ResultCode,
		comment: String = ""
	): LiveData<ResultData<Boolean>> {
		return flow {
			emit(ResultData.Loading())

			try {
				val value = ApiController.updateApplication(
					userId = userId,
					applicationId = applicationId,
					result = result,
					comment = comment
				)
				emit(ResultData.Success(value))
			} catch (e: Exception) {
				// Failures become a Failed result carrying the exception message, which may be
				// null.
				emit(ResultData.Failed(e.message))
			}
		}.asLiveData(Dispatchers.IO)
	}

}
