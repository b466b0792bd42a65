/*
 * Mutable record of one bid, with every field held as a non-null string.
 */
package com.telnono.videos.protocol.common

class BidHistory(
    var number: String,
    var user_id: String,
    var name: String,
    var bid_price: String,
    var bid_time: String
)
