/*
 * Forwards a payout failure to the listener's onError; a null listener drops it silently.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.LocalPayout

internal suspend fun notifyLocalPayError(
    listener: ResponseDelegate<LocalPayout.Result>?,
    ex: Exception
) {
    if (listener != null) {
        listener.onError(ex)
    }
}
