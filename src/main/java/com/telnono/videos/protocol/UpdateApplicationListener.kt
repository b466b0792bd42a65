/*
 * Adapts the UpdatePayout callback into a suspended Boolean result: a code of 1 resumes with true,
 * while any other code or a transport error resumes the waiting coroutine with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.UpdatePayout

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class UpdateApplicationListener(private val continuation: CancellableContinuation<Boolean>) : ResponseDelegate<UpdatePayout.Result> {

        override fun onError(exception: Exception) {
            continuation.resumeWithException(exception)
        }

        override fun onResult(result: UpdatePayout.Result) {
            if (result.code == 1) {
                continuation.resume(true)
            } else {
                continuation.resumeWithException(Exception(result.message))
            }
        }
}
