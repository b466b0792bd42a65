/*
 * Models the request for recent user payouts, sent with user and device ids, and its reply, whose
 * Data wraps an array of Payment records.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.Payment
import com.telnono.videos.protocol.common.ResponseObject

class GetPayments(user_id:String,android_id:String) : NetworkObject{

    @Transient
    var url = "get_last_users_payouts.php"
    var user_id = user_id
    var android_id = android_id

    class Result:NetworkObject, ResponseObject<Result.Params>{
        @SerializedName("Message") override var message: String? = null
        class Params(last_payouts:Array<Payment>){
            var last_payouts = last_payouts
        }
        /**
         * Data stays null until a reply sets it.
         */
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Code") override var code: Int = 0
    }

}
