/*
 * Adapts GetUser callbacks to a waiting coroutine. Success resumes it with the user data, which
 * may be null, and errors resume it with null, so the caller sees both cases alike.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.GetUser

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class GetUserDelegate(private val continuation : CancellableContinuation<GetUser.Result.Params?>) : ResponseDelegate<GetUser.Result> {

    override fun onResult(result : GetUser.Result) {
        val data = result.data
        if (data != null) {
            continuation.resume(data)
        } else {
            continuation.resume(null)
        }
    }

    override fun onError(exception : Exception) {
        continuation.resume(null)
    }

}
