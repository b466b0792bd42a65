/*
 * Models the payout-history request, sent with user and device ids, and its reply carrying Code,
 * Message and a Data wrapper around an array of PayHistory entries.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.PayHistory
import com.telnono.videos.protocol.common.ResponseObject

class GetPayoutHistory(user_id:String,android_id:String) :
    NetworkObject {

    @Transient
    var url = "get_payout_history.php"
    var user_id = user_id
    var android_id = android_id


    class Result:NetworkObject, ResponseObject<Result.Params>{

        @SerializedName("Message") override var message: String? = null
        /**
         * The request has no paging field, unlike the online-users and comments requests.
         */
        class Params(payouts:Array<PayHistory>){
            var payouts = payouts
        }

        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Code") override var code: Int = 0
    }

}
