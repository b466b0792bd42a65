/*
 * Describes a withdrawal request to the Qiwi endpoint, along with the reply shape that returns the
 * user's new balance.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class QiwiPayout(var user_id: String,
                 var sum: String,
                 var to_account: String,
                 var android_id: String) : NetworkObject {
    @Transient
    var url: String = "withdrawal_request_qiwi.php"

    class Result : NetworkObject, ResponseObject<QiwiPayout.Result.Params> {
        override var Code: Int = 0
        override var Data: Params? = null
        override var Message: String? = null

        /**
         * Unlike the other payout replies, Balance here is non-null and has no default, so Params
         * cannot be built without a value.
         */
        class Params(var Balance: Double)
    }
}
