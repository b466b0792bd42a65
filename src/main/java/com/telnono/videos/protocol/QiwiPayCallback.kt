/*
 * Bridges a QiwiPayout response into a suspended coroutine. Result code 1 first copies any
 * returned balance into the stored user, then resumes with true. Any other code, or a transport
 * error, resumes with an exception carrying the message.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.QiwiPayout
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class QiwiPayCallback(
    private val continuation: CancellableContinuation<Boolean>
) : ResponseDelegate<QiwiPayout.Result> {
    override fun onError(exception: Exception) = continuation.resumeWithException(exception)

    override fun onResult(result: QiwiPayout.Result) {
        if (result.code == 1) {
            // Only store the new balance when the response carries one
            val balance = result.data?.balance
            if (balance != null) {
                // With no stored user the balance is dropped, but the coroutine still resumes with
                // true.
                Prefs.user?.let {
                    it.balance = balance
                    Prefs.user = it
                }
            }
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }
}
