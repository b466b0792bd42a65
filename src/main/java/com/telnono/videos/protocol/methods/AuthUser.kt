/*
 * Authorises a user at user_authorize.php: the request sends user_id, name, gmail and android_id,
 * and Result carries the status code, message and the User record under Params.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.User

class AuthUser (
    var user_id: String,
    var name: String,
    var gmail: String,
    var android_id: String
): NetworkObject {

    /**
     * Transient, keeping the endpoint path out of the serialized request fields.
     */
    @Transient var url = "user_authorize.php"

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
         * The property is capitalised like the Result backing fields, so its name is the JSON key
         * that fills it.
         */
        class Params(
            @SerializedName("User") var user: User
        )

    }
}
