/*
 * Bridges a GetPayments callback to a suspended coroutine, resuming it with the last_payouts
 * array.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Payment
import com.telnono.videos.protocol.methods.GetPayments
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PaymentsResponseDelegate(private val continuation: CancellableContinuation<Array<Payment>>) :
        ResponseDelegate<GetPayments.Result> {
    override fun onError(exception: Exception) {
        // Errors resume with an empty array, so the awaiting caller cannot tell a failure from an
        // empty list.
        continuation.resume(emptyArray())
    }

    override fun onResult(result: GetPayments.Result) {
        continuation.resume(result.data?.last_payouts ?: emptyArray())
    }
}
