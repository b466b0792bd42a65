/*
 * Describes an auction slot whose last-bid fields may be null and whose status is an integer.
 */
package com.telnono.videos.protocol.common

data class Slot(
        var id: String,
        var start_time: String?,
        var expiration_time: String?,
        var last_bid_user_id: String?,
        var last_bid_user_name: String?,
        var last_bid_price: Int?,
        var sum_slot: Int,
        var start_coin: Int,
        var status: Int
) : NetworkObject {
    /**
     * Named values for the integer status codes 0, 1 and 2.
     */
    object Status {
        const val Waiting = 0
        const val InProgress = 1
        const val Ended = 2
    }
}
