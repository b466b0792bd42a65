/*
 * Requests chat comments from get_chat_comments.php, passing last_id with the user and android
 * IDs, and reads the reply into Result: code, message and an Array of Comment.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class GetChatComments (
    var user_id: String,
    var android_id: String,
    var last_id: String,
): NetworkObject {

    /**
     * Transient, keeping the path out of the serialized request.
     */
    @Transient var url = "get_chat_comments.php"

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
         * Params here implements NetworkObject, as in the two comment-posting calls, while the
         * Params of AuthUser, GetAuctionHistory and GetLocalPayouts do not.
         */
        class Params(
            var comments: Array<Comment>
        ): NetworkObject

    }
}
