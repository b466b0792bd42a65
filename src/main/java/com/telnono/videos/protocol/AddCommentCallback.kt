/*
 * Turns a slot-comment response into the value of a resumed coroutine: the returned comment, or
 * null on any error or when data is absent.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.methods.AddSlotComent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AddCommentCallback(private val continuation: CancellableContinuation<Comment?>) : ResponseDelegate<AddSlotComent.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(null)
    }

    override fun onResult(result: AddSlotComent.Result) {
        continuation.resume(result.data?.comment)
    }
}
