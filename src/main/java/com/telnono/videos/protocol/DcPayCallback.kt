/*
 * Turns a LocalPayout response into the outcome of a suspended coroutine: code 1 resumes with the
 * server message, and anything else resumes with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.LocalPayout
import com.telnono.videos.utils.Prefs

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

internal class DcPayCallback(private val continuation: CancellableContinuation<String>) : ResponseDelegate<LocalPayout.Result> {

    override fun onResult(result: LocalPayout.Result) {
        if (result.code == 1) {
            val data = result.data
            data?.balance?.let {
                // Applied only when both a balance and a stored user exist; the changed user is
                // assigned back to Prefs.user instead of only being mutated.
                Prefs.user?.also { user ->
                    user.balance = it
                    Prefs.user = user
                }
            }

            continuation.resume(result.message ?: "")
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
