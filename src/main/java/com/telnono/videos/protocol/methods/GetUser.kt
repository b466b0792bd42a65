/*
 * Models the user-info request, sent with user and device ids, and its reply, whose Data holds the
 * User and the server time.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.User

class GetUser(user_id: String, android_id: String):NetworkObject {
    var user_id = user_id
    var android_id : String = android_id

    @Transient
    var url = "get_user_info.php"

    class Result: ResponseObject<Result.Params>, NetworkObject {
        override var Message: String? = null

        class Params(User:User,Server_Time:String) {
            var User = User
            /**
             * Server_Time arrives as a String and is not parsed here.
             */
            var Server_Time = Server_Time
        }

        override var Data: Params? = null

        override var Code: Int = 0

    }
}
