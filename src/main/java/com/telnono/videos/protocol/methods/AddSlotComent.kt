/*
 * Builds the set_comment.php request, which ties a comment to one slot through slot_id, and
 * defines the Result shape its reply is read into: code, message and the resulting Comment.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class AddSlotComent (
    var user_id: String,
    var android_id: String,
    var slot_id: String,
    var comment: String
): NetworkObject {

    /**
     * Transient, so the path is left out when the four constructor properties are serialized.
     */
    @Transient var url = "set_comment.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        // Backing fields keep the capitalised names used in the response JSON
        private var Code: Int = 0
        private var Data: Params? = null
        private var Message: String? = null

        /**
         * The lowercase overrides let ResponseObject callers read the capitalised fields, so
         * renaming a backing field changes which JSON key fills it.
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

        /**
         * Same payload shape as the chat comment reply, but returned for a slot comment.
         */
        class Params(
            var comment: Comment
        ): NetworkObject

    }
}
