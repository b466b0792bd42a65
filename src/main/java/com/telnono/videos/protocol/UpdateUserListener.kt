/*
 * Turns the UpdateUser callback into a suspended User?: only code 1 yields result.data?.user,
 * while errors and any other code resume with null, so callers cannot tell a failure from a
 * missing user.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.User
import com.telnono.videos.protocol.methods.UpdateUser

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class UpdateUserListener(private val continuation: CancellableContinuation<User?>) : ResponseDelegate<UpdateUser.Result> {

        override fun onError(exception: Exception) {
            continuation.resume(null)
        }

        override fun onResult(result: UpdateUser.Result) {
            if (result.code == 1) {
                continuation.resume(result.data?.user)
            } else {
                continuation.resume(null)
            }
        }
}
