/*
 * Turns a chat-comments callback into a continuation result: the decoded comments array, or an
 * empty array when data is absent or the request failed.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.methods.GetChatComments
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChatCommentsDelegate(private val continuation: CancellableContinuation<Array<Comment>>): ResponseDelegate<GetChatComments.Result> {
  override fun onError(exception: Exception) {
    continuation.resume(emptyArray())
  }

  override fun onResult(result: GetChatComments.Result) {
    continuation.resume(result.data?.comments ?: emptyArray())
  }

}
