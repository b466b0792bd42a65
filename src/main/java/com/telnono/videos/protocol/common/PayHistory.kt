/*
 * Mutable payment-history record; all fields are non-null strings except the integer status.
 */
package com.telnono.videos.protocol.common

import com.google.gson.annotations.SerializedName

class PayHistory(
    var ID: String,
    var User_ID: String,
    var Transfer_ID: String,
    @SerializedName("Sum") var sum: String,
    var To_Account: String,
    @SerializedName("Date") var date: String,
    @SerializedName("Status") var status: Int,
    @SerializedName("Comment") var comment: String
) {
}
