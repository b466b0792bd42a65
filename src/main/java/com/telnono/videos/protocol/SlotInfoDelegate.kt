/*
 * Bridges a ResponseDelegate callback to a suspended coroutine, where an error resumes it with
 * null instead of throwing, and a result resumes it with result.data.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.slot.GetSlotInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SlotInfoDelegate(private val continuation: CancellableContinuation<GetSlotInfo.Result.Params?>): ResponseDelegate<GetSlotInfo.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(null)
    }

    override fun onResult(result: GetSlotInfo.Result) {
        continuation.resume(result.data)
    }
}
