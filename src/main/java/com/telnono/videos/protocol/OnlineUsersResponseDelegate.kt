/*
 * Turns the online-users callbacks into one continuation resumption carrying the reported count
 * and the user list, with zero and an empty list on error or missing data.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.protocol.methods.GetOnlineUsers

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class OnlineUsersResponseDelegate(
    private val continuation: CancellableContinuation<Pair<Int, List<OnlineUser>>>
): ResponseDelegate<GetOnlineUsers.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(0 to listOf())
    }

    override fun onResult(result: GetOnlineUsers.Result) {
        // resume returns Unit, which is non-null, so the elvis fallback runs only when data itself
        // is null.
        result.data?.let {
            continuation.resume(it.count to it.users_online.toList())
        } ?: continuation.resume(0 to listOf())
    }
}
