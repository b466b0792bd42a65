/*
 * Describes a withdrawal request to the Qiwi endpoint, along with the reply shape that returns the
 * user's new balance.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class QiwiPayout(var user_id: String,
                 var sum: String,
                 var to_account: String,
                 var android_id: String) : NetworkObject {
    @Transient
    var url: String = "withdrawal_request_qiwi.php"

    class Result : NetworkObject, ResponseObject<QiwiPayout.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Unlike the other payout replies, Balance here is non-null and has no default, so Params
         * cannot be built without a value.
         */
        class Params(@SerializedName("Balance") var balance: Double)
    }
}
