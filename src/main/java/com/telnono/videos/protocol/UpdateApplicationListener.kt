/*
 * Adapts the UpdatePayout callback into a suspended Boolean result: a code of 1 resumes with true,
 * while any other code or a transport error resumes the waiting coroutine with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.UpdatePayout

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

class UpdateApplicationListener(private val obs: CancellableContinuation<Boolean>) : ResponseDelegate<UpdatePayout.Result> {

        override fun onError(exception: Exception) {
            obs.resumeWithException(exception)
        }

        override fun onResult(result: UpdatePayout.Result) {
            if (result.code == 1) {
                obs.resume(true)
            } else {
                obs.resumeWithException(Exception(result.message))
            }
        }
}
