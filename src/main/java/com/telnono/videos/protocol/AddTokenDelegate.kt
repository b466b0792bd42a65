/*
 * Bridges an AddToken callback into a suspended Boolean. Transport or parse errors resume with
 * false and code 1 resumes with true, while any other code throws the server's message into the
 * waiting coroutine.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.AddToken

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AddTokenDelegate(private val continuation: CancellableContinuation<Boolean>) : ResponseDelegate<AddToken.Result> {

    override fun onError(exception: Exception) {
        continuation.resume(false)
    }

    override fun onResult(result: AddToken.Result) {
        if (result.code == 1) {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }
}
