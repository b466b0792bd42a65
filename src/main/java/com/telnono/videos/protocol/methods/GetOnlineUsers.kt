/*
 * Pairs a paged online-users request, carrying user and device ids plus last_id, with the nested
 * Result that holds the decoded reply.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.OnlineUser
import com.telnono.videos.protocol.common.ResponseObject

class GetOnlineUsers(user_id: String, last_id: Long, android_id: String) : NetworkObject{

    var user_id = user_id
    var last_id:Long = last_id
    var android_id = android_id

    /**
     * The endpoint path is a transient JVM field, so serializers that skip transient fields send
     * only the ids.
     */
    @Transient
    var url = "get_user_online.php"

    class Result:NetworkObject,ResponseObject<Result.Params>{

        @SerializedName("Message") override var message: String? = null
        class Params(count:Int,users_online:Array<OnlineUser>){
            var count = count
            var users_online = users_online
        }

        @SerializedName("Data") override var data: Params? = null

        @SerializedName("Code") override var code: Int = 0
    }
}
