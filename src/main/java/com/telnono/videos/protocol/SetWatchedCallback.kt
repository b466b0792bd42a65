/*
 * Resumes a coroutine with a coin count and never with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.SetWatchClips
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SetWatchedCallback(
    private val continuation: CancellableContinuation<Int>
) : ResponseDelegate<SetWatchClips.Result> {
    override fun onError(exception: Exception) {
        continuation.resume(Prefs.user?.coin ?: 0)
    }

    override fun onResult(result: SetWatchClips.Result) {
        val coins = result.data?.coins
        // The server's coins are preferred, then the stored user's coin, then 0. For example, null
        // data and a stored user with 12 coins yields 12.
        continuation.resume(coins ?: Prefs.user?.coin ?: 0)
    }
}
