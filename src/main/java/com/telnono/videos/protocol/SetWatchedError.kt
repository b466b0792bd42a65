/*
 * Defers delivering an exception to a listener until invoke runs; a null listener is skipped.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.SetWatchClips

class SetWatchedError(
    private val listener: ResponseDelegate<SetWatchClips.Result>?,
    private val ex: Exception
) {

    fun invoke() {
        listener?.onError(ex)
    }
}
