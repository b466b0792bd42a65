/*
 * Turns a BuyTower response into the outcome of a suspended coroutine. Code 1 resumes it with the
 * returned user_Towers, which may be null, while any other code or a transport error resumes it
 * with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Tower
import com.telnono.videos.protocol.methods.tower.BuyTower

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class BuyTowerCallback(private val continuation: CancellableContinuation<Tower?>) : ResponseDelegate<BuyTower.Result> {

    override fun onResult(result: BuyTower.Result) {
        if (result.code == 1) {
            continuation.resume(result.data?.user_Towers)
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
