/*
 * Describes a withdrawal request with no service label, sent to its own endpoint, along with the
 * reply shape that returns the new balance.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class PayoutAccount(
        var user_id: String,
        var sum: String,
        var to_account: String,
        var android_id: String
) : NetworkObject {
    @Transient
    var url: String = "withdrawal_request.php"

    class Result : NetworkObject, ResponseObject<PayoutAccount.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Balance is nullable and defaults to null, so callers must check it before using it.
         */
        class Params(@SerializedName("Balance") var balance: Double? = null)
    }
}
