/*
 * Turns the ResponseDelegate callbacks into a single resumption of a suspended coroutine, yielding
 * the comments array, or an empty array on error or when data is absent.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.methods.GetSlotComments

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class CommentsResponseDelegate(
    private val continuation: CancellableContinuation<Array<Comment>>
): ResponseDelegate<GetSlotComments.Result> {

    override fun onError(exception: Exception) {
        continuation.resume(arrayOf())
    }

    override fun onResult(result: GetSlotComments.Result) {
        continuation.resume(result.data?.comments ?: arrayOf())
    }
}
