/*
 * Models a request for one slot's comments, sent with user and device ids, slot_id and last_id as
 * a String, and its reply, whose Data wraps an array of Comment objects.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class GetSlotComments(user_id:String,android_id:String,slot_id:String,last_id:String) : NetworkObject{
        var user_id = user_id
        var android_id = android_id
        var slot_id = slot_id
        var last_id = last_id
        @Transient
        var url = "get_slot_comments.php"

        class Result:NetworkObject, ResponseObject<Result.Params>{
                @SerializedName("Message") override var message: String? = null
                /**
                 * Unlike the other Params classes, this one is itself a NetworkObject.
                 */
                class Params(comments:Array<Comment>):
                    NetworkObject{
                        var comments = comments
                }
                @SerializedName("Data") override var data: Params? = null
                @SerializedName("Code") override var code: Int = 0
        }
}
