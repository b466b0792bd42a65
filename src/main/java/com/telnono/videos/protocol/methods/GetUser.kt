/*
 * Models the user-info request, sent with user and device ids, and its reply, whose Data holds the
 * User and the server time.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.User

class GetUser(user_id: String, android_id: String):NetworkObject {
    var user_id = user_id
    var android_id : String = android_id

    @Transient
    var url = "get_user_info.php"

    class Result: ResponseObject<Result.Params>, NetworkObject {
        @SerializedName("Message") override var message: String? = null

        class Params(User:User,Server_Time:String) {
            @SerializedName("User") var user = User
            /**
             * Server_Time arrives as a String and is not parsed here.
             */
            @SerializedName("Server_Time") var server_Time = Server_Time
        }

        @SerializedName("Data") override var data: Params? = null

        @SerializedName("Code") override var code: Int = 0

    }
}
