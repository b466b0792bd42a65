/*
 * Resumes a suspended coroutine with the tower data on success, or with null on any error. Each
 * instance therefore expects exactly one callback.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.tower.GetTowers

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class GetTowersDelegate(private val continuation : CancellableContinuation<GetTowers.Result.Params?>) : ResponseDelegate<GetTowers.Result> {

    override fun onResult(result : GetTowers.Result) {
        continuation.resume(result.data)
    }

    override fun onError(exception : Exception) {
        continuation.resume(null)
    }
}
