/*
 * Describes the add_token.php call, sending only the user and android IDs, with a Result whose
 * empty Params leaves code and message to carry the outcome.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class AddToken (
    var user_id: String,
    var android_id: String
): NetworkObject {

    /**
     * Transient, so serializers that skip transient fields do not send this path with the IDs.
     */
    @Transient var url = "add_token.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        // Backing fields keep the capitalised names used in the response JSON
        private var Code: Int = 0
        private var Data: Params? = null
        private var Message: String? = null

        /**
         * Reads and writes the private Code field; before any reply is applied it returns 0.
         */
        override var code: Int
            get() = Code
            set(value) { Code = value }
        override var message: String?
            get() = Message
            set(value) { Message = value }
        override var data: Params?
            get() = Data
            set(value) { Data = value }

        class Params

    }
}
