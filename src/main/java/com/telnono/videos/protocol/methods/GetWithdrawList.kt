/*
 * Models the withdrawal-methods request, sent with user and device ids to a path under payment/,
 * and its reply listing Withdraw entries whose helpers turn the type string and integer flags into
 * booleans.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class GetWithdrawList(user_id: String, android_id: String) : NetworkObject{
    @Transient
    var url = "payment/get_withdrawal_list.php"
    var user_id = user_id
    var android_id = android_id

    class Result:NetworkObject, ResponseObject<Result.Params>{


        @SerializedName("Message") override var message: String? = null
        class Params(withdrawals: Array<Withdraw>) {
            var withdrawals = withdrawals
        }

        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Code") override var code: Int = 0
    }

    class Withdraw(id:Int,type:String,icon:String,hint:String,description:String,click_msg:String,first_min_sum:Double,min_sum:Double,enable:Int,visible:Int){
        var id = id
        var type = type
        var icon = icon
        var hint = hint
        var description = description
        var click_msg = click_msg
        var first_min_sum = first_min_sum
        var min_sum = min_sum
        var enable = enable
        var visible = visible

        /**
         * Only an exact, case-sensitive match on type counts, so "Payeer" gives false.
         */
        val isPayeer get() = type == "payeer"
        /**
         * Only the value 1 counts, so 0 or 2 both read as disabled; isVisible treats visible the
         * same way.
         */
        val isEnable get() = enable == 1
        val isVisible get() = visible==1
    }
}
