/*
 * Exposes three server calls to the awards screens as LiveData status streams. Each method wraps
 * an ApiController call in a flow that runs on the IO dispatcher once its LiveData is observed.
 * The flow emits Loading first, then either Success or Failed carrying the exception message. The
 * withdraw list itself goes to a separate LiveData field, so its returned status only reports
 * true.
 */
package com.telnono.videos.ui.awards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.methods.GetWithdrawList
import com.telnono.videos.utils.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class AwardViewModel : ViewModel()
{
    /**
     * Written only by loadWithdrawList, via postValue because the flow runs off the main thread;
     * observe it separately from the status LiveData.
     */
    val withdrawList = MutableLiveData<Array<GetWithdrawList.Withdraw>>()

    fun loadWithdrawList(): LiveData<ResultData<Boolean>>
    {
        return flow<ResultData<Boolean>> {
            emit(ResultData.Loading())
            try {
                val res = ApiController.getWithdrawList()
                withdrawList.postValue(res)
                emit(ResultData.Success(true))
            } catch (e: Exception) {
                emit(ResultData.Failed(e.message))
            }
        }.asLiveData(Dispatchers.IO)
    }

    fun payeerPay(userId: String, account: String, amount: String): LiveData<ResultData<Boolean>>
    {
        return flow<ResultData<Boolean>> {
            emit(ResultData.Loading())
            try {
                // The Boolean returned by payout is passed straight through as the Success value.
                val res = ApiController.payout(userId, account, amount)
                emit(ResultData.Success(res))
            } catch (e: Exception) {
                emit(ResultData.Failed(e.message))
            }
        }.asLiveData(Dispatchers.IO)
    }

    fun dcPay(toAccount: String, serviceId: String, amount: Int): LiveData<ResultData<String>>
    {
        return flow<ResultData<String>> {
            emit(ResultData.Loading())
            try {
                // The amount here is an Int, unlike payeerPay's String, and the returned String
                // becomes the Success value.
                val res = ApiController.dcPay(toAccount, serviceId, amount)
                emit(ResultData.Success(res))
            } catch (e: Exception) {
                emit(ResultData.Failed(e.message))
            }
        }.asLiveData(Dispatchers.IO)
    }
}
