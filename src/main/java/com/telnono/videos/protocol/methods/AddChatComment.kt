/*
 * Models the set_chat_comment.php call: the user ID, android ID and comment text go out, and
 * Result wraps the reply's code, message and the saved Comment inside Params.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class AddChatComment (
    var user_id: String,
    var android_id: String,
    var comment: String
): NetworkObject {

    /**
     * Marked transient so the endpoint path stays off the serialized body, which carries only the
     * three constructor properties.
     */
    @Transient var url = "set_chat_comment.php"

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
         * On success the reply returns the stored Comment; data is null on a freshly built Result.
         */
        class Params(
            var comment: Comment

        ): NetworkObject

    }
}
