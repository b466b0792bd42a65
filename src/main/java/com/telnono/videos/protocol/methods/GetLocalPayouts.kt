/*
 * Requests a user's payout applications, sending the user and android IDs, and the reply fills
 * Result with code, message and an Array of Payout.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.Payout
import com.telnono.videos.protocol.common.ResponseObject

class GetLocalPayouts (
    var user_id: String,
    var android_id: String
): NetworkObject {

    /**
     * Transient, so the endpoint path is not sent with the two IDs.
     */
    @Transient var url = "get_applications_sber.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        // Backing fields keep the capitalised names used in the response JSON
        private var Code: Int = 0
        private var Data: Params? = null
        private var Message: String? = null

        override var code: Int
            get() = Code
            set(value) { Code = value }
        override var message: String?
            get() = Message
            set(value) { Message = value }
        override var data: Params?
            get() = Data
            set(value) { Data = value }

        /**
         * Keeps every returned Payout in a fixed-length Array; unlike the comment Params, this
         * class does not implement NetworkObject.
         */
        class Params(
            var applications: Array<Payout>
        )

    }
}
