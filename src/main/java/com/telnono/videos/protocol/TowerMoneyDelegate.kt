/*
 * Resumes a coroutine with result.data.earn_sum, using 0.0 when data or earn_sum is null, and
 * passes errors to resumeWithFailure.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.methods.tower.GetTowerMoney
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeWithFailure
import kotlin.coroutines.resume

class TowerMoneyDelegate(private val continuation: CancellableContinuation<Double>): ResponseDelegate<GetTowerMoney.Result> {
    override fun onError(exception: Exception) = resumeWithFailure(exception, continuation)

    override fun onResult(result: GetTowerMoney.Result) {
        continuation.resume(result.data?.earn_sum ?: 0.0)
    }
}
