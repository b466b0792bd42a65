/*
 * Passes an exception to the listener's onError; a null listener is ignored.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.AddSlotComent

suspend fun notifyAddCommentError(listener: ResponseDelegate<AddSlotComent.Result>?, ex: Exception) {
    listener?.onError(ex)
}
