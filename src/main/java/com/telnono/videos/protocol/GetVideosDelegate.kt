/*
 * Converts GetVideos callbacks into a coroutine result. Missing data, missing clips or any error
 * all yield an empty list, so the caller cannot tell failure from no videos.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.Video
import com.telnono.videos.protocol.methods.GetVideos

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class GetVideosDelegate(private val continuation : CancellableContinuation<ArrayList<Video>>) : ResponseDelegate<GetVideos.Result> {

    override fun onResult(result : GetVideos.Result) {
            // The clips are copied into a new ArrayList before the coroutine is resumed.
            continuation.resume(ArrayList(result.data?.clips?.toList() ?: arrayListOf()))
    }

    override fun onError(exception : Exception) {
        continuation.resume(arrayListOf())
    }
}
