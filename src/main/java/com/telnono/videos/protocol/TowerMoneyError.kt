/*
 * Forwards an error to the listener, doing nothing when it is null.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.tower.GetTowerMoney

suspend fun reportTowerMoneyError(listener: ResponseDelegate<GetTowerMoney.Result>?, error: Exception) {
    listener?.onError(error)
}
