/*
 * Runs user sign-in and name updates through ApiController and reports each as LiveData that emits
 * Loading and then Success, with the call made on Dispatchers.IO once the LiveData is observed.
 */
package com.telnono.videos.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class ProfileViewModel : ViewModel() {

	fun auth(userId: String, name: String, gmail: String): LiveData<ResultData<User?>> {
		return flow {
			emit(ResultData.Loading())

			val params = ApiController.auth(
				userId = userId,
				name = name,
				gmail = gmail
			)

			// When auth returns null, Success is emitted with a null user rather than a failure.
			emit(ResultData.Success(params?.user))
		}.asLiveData(Dispatchers.IO)
	}

	/**
	 * Each call starts a separate request, and the returned LiveData must be observed for the
	 * update to run.
	 */
	fun update(userId: String, name: String): LiveData<ResultData<User?>> {
		return flow {
			emit(ResultData.Loading())

			// the third argument is passed as an explicit null; the rest keep their defaults
			val value = ApiController.updateUser(
				userId = userId,
				name = name,
				null
			)

			emit(ResultData.Success(value))
		}.asLiveData(Dispatchers.IO)
	}

}
