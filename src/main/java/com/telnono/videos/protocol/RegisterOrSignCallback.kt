/*
 * Resumes a waiting coroutine with the data of a RegisterOrSign result, or with null on any error,
 * so it never resumes with an exception.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.RegisterOrSign
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RegisterOrSignCallback(
    private val continuation: CancellableContinuation<RegisterOrSign.Result.Params?>
) : ResponseDelegate<RegisterOrSign.Result> {
    override fun onError(exception: Exception) = continuation.resume(null)
    override fun onResult(result: RegisterOrSign.Result) = continuation.resume(result.data)
}
