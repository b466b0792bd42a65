/*
 * Holds a listener and an exception so that onError can be delivered later by calling invoke.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.GetOnlineUsers

class OnlineUsersErrorBlock(
    private val listener: ResponseDelegate<GetOnlineUsers.Result>?,
    private val ex: Exception
) {
    fun invoke() {
        listener?.onError(ex)
    }
}
