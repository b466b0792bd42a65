/*
 * Turns an AuthUser callback into a suspended nullable Params. Only code 1 yields result.data, and
 * every failure, whether an error or another code, resumes with null instead of throwing.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.AuthUser

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

internal class AuthDelegate(private val continuation: CancellableContinuation<AuthUser.Result.Params?>) : ResponseDelegate<AuthUser.Result> {

    override fun onError(exception: Exception) {
        continuation.resume(null)
    }

    override fun onResult(result: AuthUser.Result) {
        if (result.code == 1) {
            continuation.resume(result.data)
        } else {
            continuation.resume(null)
        }
    }
}
