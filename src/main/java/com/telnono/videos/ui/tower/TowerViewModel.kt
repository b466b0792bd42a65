/*
 * Keeps the user's tower list for a screen and runs tower requests on the IO dispatcher, each
 * returned as LiveData of ResultData. getTowers loads pages after lastId and merges them into
 * towers. buyTower appends a bought tower to that same list. Both share listEnded and stepCount,
 * which decide whether another page is requested.
 */
package com.telnono.videos.ui.tower

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Tower
import com.telnono.videos.utils.ResultData
import com.telnono.videos.utils.dateToMillis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class TowerViewModel : ViewModel() {
    /**
     * Set when a page held fewer than stepCount towers; getTowers then skips requests until it is
     * called with lastId 0 or buyTower clears it.
     */
    var listEnded = false
    /**
     * Server time from the last loaded page, in milliseconds; until a page loads it holds the
     * device clock.
     */
    var currentTime = System.currentTimeMillis()

    val towers = MutableLiveData<List<Tower>>()

    /**
     * Page size: a page shorter than this marks the end of the list.
     */
    private var stepCount = 25

    fun getTowerMoney(userId: String, towerId: Long): LiveData<ResultData<Double>> = flow {
        emit(ResultData.Loading())
        try {
            // Money is read first, and user data is refreshed only after that call returns.
            val money = ApiController.getTowerMoney(userId, towerId).toDouble()
            ApiController.updateUserData()
            emit(ResultData.Success(money))
        } catch (e: Exception) {
            emit(ResultData.Failed(e.message))
        }
    }.asLiveData(Dispatchers.IO)

    fun buyTower(userId: String) = flow {
        emit(ResultData.Loading())
        try {
            val tower = ApiController.buyTower(userId)
            if (tower != null) {
                val list = towers.value?.toMutableList() ?: mutableListOf()
                list.add(tower)
                towers.postValue(list)

                // E.g. 24 towers loaded plus this one gives exactly 25, a full page, so paging is
                // turned back on in case more follow.
                if (list.size == stepCount) {
                    listEnded = false
                }
            }
            ApiController.updateUserData()
            emit(ResultData.Success(tower))
        } catch (e: Exception) {
            emit(ResultData.Failed(e.message))
        }
    }.asLiveData(Dispatchers.IO)

    fun getTowers(userId: String, lastId: Long): LiveData<ResultData<Boolean>> = flow {
        // A lastId of 0 starts a fresh load, so paging restarts and the old list is replaced
        // below.
        if (lastId == 0L) {
            listEnded = false
        }
        if (!listEnded) {
            emit(ResultData.Loading())
            val params = ApiController.getTowers(userId, lastId)
            if (params != null) {
                // E.g. 25 returned keeps paging on; 12 returned ends it.
                listEnded = params.user_Towers.size < stepCount

                currentTime = dateToMillis(params.current_Time)

                val list = if (lastId == 0L) {
                    mutableListOf()
                } else {
                    towers.value?.toMutableList() ?: mutableListOf()
                }

                list.addAll(params.user_Towers)

                // Drop duplicate ids, oldest purchase first
                towers.postValue(
                    list.distinctBy { it.id }.sortedBy {
                        dateToMillis(it.date_purchase)
                    }
                )
            }
        }
        // Success(true) is emitted even when paging was skipped or the server returned nothing.
        emit(ResultData.Success(true))
    }.asLiveData(Dispatchers.IO)
}
