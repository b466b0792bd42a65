/*
 * Bridges the ads-coins response delegate to a waiting coroutine, which is resumed with a success
 * flag.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.AddAdsCoins
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AddAdsCoinsCallback(
    private val continuation: CancellableContinuation<Boolean>
) : ResponseDelegate<AddAdsCoins.Result> {

    override fun onError(exception: Exception) {
        continuation.resume(false)
    }

    override fun onResult(result: AddAdsCoins.Result) {
        // A code of 1 gives true; any other code gives false.
        continuation.resume(result.code == 1)
        // User data is refreshed whatever the code was.
        ApiController.updateUserData()
    }
}
