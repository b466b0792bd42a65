/*
 * Mutable record of one auction; every field is a string except the integer status.
 */
package com.telnono.videos.protocol.common

class AuctionHistory(
    var id: String,
    var sum_slot: String,
    var bid_coins: String,
    var date_end_auction: String,
    var status: Int
) {

}
