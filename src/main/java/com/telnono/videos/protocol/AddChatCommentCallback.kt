/*
 * Resumes a waiting coroutine with the comment from a chat-comment result, or null when the
 * request fails or the result has no data.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.methods.AddChatComment
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AddChatCommentCallback(private val continuation: CancellableContinuation<Comment?>) : ResponseDelegate<AddChatComment.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(null)
    }

    override fun onResult(result: AddChatComment.Result) {
        continuation.resume(result.data?.comment)
    }
}
