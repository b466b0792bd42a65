/*
 * Resumes a suspended payout call with true on success, first copying any returned balance into
 * the stored user. On an error or a code other than 1, it resumes with an exception instead.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.PayoutAccount
import com.telnono.videos.utils.Prefs

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PayoutObserver(private val continuation: CancellableContinuation<Boolean>) :
    ResponseDelegate<PayoutAccount.Result> {
    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(result: PayoutAccount.Result) {
        if (result.code == 1) {
            // If there is no balance or no stored user, nothing is saved, but the call still
            // resumes with true.
            result.data?.balance?.let {
                Prefs.user?.apply { balance = it }
                    ?.let { user -> Prefs.user = user }
            }
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }

}
