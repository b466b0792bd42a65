/*
 * Mutable payment-history record; all fields are non-null strings except the integer status.
 */
package com.telnono.videos.protocol.common

class PayHistory(
    var ID: String,
    var User_ID: String,
    var Transfer_ID: String,
    var Sum: String,
    var To_Account: String,
    var Date: String,
    var Status: Int,
    var Comment: String
) {
}
