/*
 * Resumes a suspended caller with the won-auction array from the response. Errors and absent data
 * both resume with an empty array, so the caller cannot tell them apart.
 */
package com.telnono.videos.protocol

import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.protocol.methods.GetAuctionHistory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetAuctionHistoryDelegate(private val continuation: CancellableContinuation<Array<AuctionHistory>>): ResponseDelegate<GetAuctionHistory.Result> {
  override fun onError(exception: Exception) {
    continuation.resume(emptyArray())
  }

  override fun onResult(result: GetAuctionHistory.Result) {
    continuation.resume(result.data?.win_auctions ?: emptyArray())
  }

}
