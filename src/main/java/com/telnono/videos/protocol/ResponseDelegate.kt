/*
 * Callback pair that request uses to deliver a parsed response or a failure.
 */
package com.telnono.videos.protocol

interface ResponseDelegate<Response> {
    fun onResult(result: Response)
    fun onError(exception: Exception)
}
