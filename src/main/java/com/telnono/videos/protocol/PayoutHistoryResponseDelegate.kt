/*
 * Turns a GetPayoutHistory callback into the resumption of a suspended coroutine that awaits the
 * payouts array.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.PayHistory
import com.telnono.videos.protocol.methods.GetPayoutHistory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PayoutHistoryResponseDelegate(private val continuation: CancellableContinuation<Array<PayHistory>>) :
        ResponseDelegate<GetPayoutHistory.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(emptyArray())
    }

    override fun onResult(result: GetPayoutHistory.Result) {
        // A null data or a null payouts also resumes with an empty array, the same result as an
        // error.
        continuation.resume(result.data?.payouts ?: emptyArray())
    }
}
