/*
 * Forwards an exception to the listener's onError; a null listener makes the call do nothing.
 */
package com.telnono.videos.protocol

fun reportDcPayError(listener: ResponseDelegate<*>?, ex: Exception) = listener?.onError(ex)
