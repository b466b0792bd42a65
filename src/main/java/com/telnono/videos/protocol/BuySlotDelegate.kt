/*
 * Adapts a BuySlot callback to a suspended Boolean that is true only for code 1. Transport errors
 * rethrow the original exception, and other codes throw an exception carrying result.message.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.slot.BuySlot

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class BuySlotDelegate(private val continuation: CancellableContinuation<Boolean>) : ResponseDelegate<BuySlot.Result> {

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onResult(result: BuySlot.Result) {
        if (result.code == 1) {
            continuation.resume(true)
        } else {
            continuation.resumeWithException(Exception(result.message))
        }
    }
}
