/*
 * Adapts a withdraw-list response to a suspended coroutine. Only code 1 yields the returned
 * withdrawals; any other code, missing data or an error resumes with an empty array, so the caller
 * never receives an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.GetWithdrawList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class WithdrawListDelegate(
    private val continuation: CancellableContinuation<Array<GetWithdrawList.Withdraw>>
) : ResponseDelegate<GetWithdrawList.Result> {

    override fun onResult(result: GetWithdrawList.Result) {
        if (result.code == 1) {
            continuation.resume(result.data?.withdrawals ?: arrayOf())
        } else {
            continuation.resume(arrayOf())
        }
    }

    override fun onError(exception: Exception) {
        continuation.resume(arrayOf())
    }
}
