/*
 * Turns the ResponseDelegate callbacks into one resumption of a suspended coroutine, yielding the
 * payout applications, or an empty array when the request fails or data is null.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.protocol.methods.GetLocalPayouts

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class LocalPayoutsResponseDelegate(
    private val continuation: CancellableContinuation<Array<Payout>>
): ResponseDelegate<GetLocalPayouts.Result> {

    override fun onError(exception: Exception) {
        continuation.resume(arrayOf())
    }

    override fun onResult(result: GetLocalPayouts.Result) {
        continuation.resume(result.data?.applications ?: arrayOf())
    }
}
