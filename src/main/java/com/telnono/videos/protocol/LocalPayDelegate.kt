/*
 * Bridges a local payout response to a suspended Boolean result. Code 1 resumes with true, and any
 * other code becomes an exception carrying the server message, which is passed to
 * Outlines.resumeWithError.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.LocalPayout
import com.telnono.videos.utils.Prefs
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.Outlines

internal class LocalPayDelegate(private val continuation: CancellableContinuation<Boolean>) :
    ResponseDelegate<LocalPayout.Result> {

    override fun onResult(result: LocalPayout.Result) {
        if (result.code == 1) {
            val balance = result.data?.balance
            if (balance != null) {
                // Store the new balance on the saved user
                val user = Prefs.user
                // With no saved user the new balance is dropped, yet the call still resumes with
                // true.
                if (user != null) {
                    user.balance = balance
                    Prefs.user = user
                }
            }
            continuation.resume(true)
        } else {
            onError(Exception(result.message))
        }
    }

    override fun onError(exception: Exception) {
        Outlines.resumeWithError(exception, continuation)
    }
}
