/*
 * Withdrawal request carrying user and device ids, a whole-number sum, a service id and a target
 * account. Its Result reports the balance as a nullable Double.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class WithdrawDc(
    var user_id: String,
    var android_id: String,
    var sum: Int,
    var service_id: String,
    var to_account: String,
) : NetworkObject {

    @Transient
    var url = "payment/withdrawal_request_dc.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Balance defaults to null, so Params can still be built when the response omits it.
         */
        class Params(
            @SerializedName("Balance") var balance: Double? = null,
        )
    }


}
