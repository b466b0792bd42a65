/*
 * Adapts the bid request callbacks to a suspended coroutine, resuming it either with the returned
 * slots or with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.protocol.methods.slot.MakeBid

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MakeBidObserver(private val continuation: CancellableContinuation<Array<Slot>>) :
    ResponseDelegate<MakeBid.Result> {
    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(result: MakeBid.Result) {
        // Only code 1 succeeds; any other code resumes with an exception that carries the server
        // message.
        if (result.code == 1) {
            continuation.resume(result.data?.slots ?: emptyArray())
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }

}
