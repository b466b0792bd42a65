/*
 * Describes one request to add_ads_coins.php that sends the user and android IDs, and the Result
 * shape its reply is read into: a status code, a message and an empty payload.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class AddAdsCoins (
    var user_id: String,
    var android_id: String,
): NetworkObject {

    @Transient var url = "add_ads_coins.php"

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
         * Params has no fields, so a reply reports its outcome only through code and message.
         */
        class Params

    }
}
