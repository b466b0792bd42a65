/*
 * Keeps a nine-slot find-token game whose state lives in Prefs. init picks or restores the hidden
 * token slot, and updateNumber and getNumbers write and read the per-slot numbers. resetGame
 * clears both, so the next init draws a new slot. sendResult reports a found token to the server
 * and exposes Loading, then Success or Failed, as LiveData.
 */
package com.telnono.videos.ui.findtoken

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.dateToMillis
import com.telnono.videos.utils.isSameDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FindTokenViewModel : ViewModel() {

    var finished = false

    var tokenPosition = -1

    /**
     * Restores the saved slot; -1 means none is saved, so a slot from 0 to 8 is drawn and
     * persisted to survive restarts.
     */
    fun init() {
        tokenPosition = Prefs.tokenPosition
        if (tokenPosition == -1) {
            tokenPosition = (0..8).random()
            Prefs.tokenPosition = tokenPosition
        }
    }

    fun resetGame() {
        Prefs.tokenPosition = -1
        tokenPosition = -1
        Prefs.findToken = listOf(30, 30, 30, 30, 30, 30, 30, 30, 30)
    }

    /**
     * Runs on Dispatchers.IO; any exception, including a null Prefs.user, ends in Failed with its
     * message.
     */
    fun sendResult(): LiveData<ResultData<Boolean>> = flow<ResultData<Boolean>> {
        emit(ResultData.Loading())
        try {
            val result = ApiController.addToken(Prefs.user!!.ID)
            val userResponse = ApiController.getUser(Prefs.user!!.ID)
            if (userResponse != null) {
                val serverTime = userResponse.server_Time
                val today = dateToMillis(userResponse.server_Time)
                val lastFindTime =
                    userResponse.user.last_Find_Token_Time?.let { dateToMillis(it) } ?: 0L
                // On the same server day as the last find, a stored count of 3 gives 4; on any
                // other day the count restarts at 1.
                var count = 1
                // the counter only keeps growing within the same server day
                if (isSameDate(today, lastFindTime)) {
                    count += userResponse.user.find_Token_Count ?: 0
                }
                ApiController.updateUser(
                    Prefs.user!!.ID,
                    Prefs.user!!.name ?: "",
                    Prefs.user!!.f_Token,
                    serverTime,
                    count
                )
            }
            ApiController.updateUserData()
            emit(ResultData.Success(result))
        } catch (e: Exception) {
            emit(ResultData.Failed(e.message))
        }

    }.asLiveData(Dispatchers.IO)

    /**
     * Copies the stored list, replaces one entry and writes it back; position must lie within the
     * stored list or the set throws.
     */
    fun updateNumber(position: Int, number: Int) {
        val list = Prefs.findToken.toMutableList()
        list[position] = number
        Prefs.findToken = list
    }

    fun getNumbers() = Prefs.findToken

}
