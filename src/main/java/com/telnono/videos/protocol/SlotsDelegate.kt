/*
 * Adapts a ResponseDelegate to a coroutine that needs non-null slot params. Null data fails the
 * continuation with "Null result", and errors are passed to resumeWithFailure.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.slot.GetSlots
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeWithFailure
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SlotsDelegate(private val continuation: CancellableContinuation<GetSlots.Result.Params>): ResponseDelegate<GetSlots.Result> {
    override fun onError(exception: Exception) = resumeWithFailure(exception, continuation)

    override fun onResult(result: GetSlots.Result) {
        result.data?.let { continuation.resume(it) }
            ?: continuation.resumeWithException(Exception("Null result"))
    }
}
