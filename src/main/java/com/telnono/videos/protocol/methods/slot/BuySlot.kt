/*
 * Request to buy one slot by id for a user and device. Its Result has an empty Params, so only
 * Code and Message carry the outcome.
 */
package com.telnono.videos.protocol.methods.slot

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class BuySlot(var user_id:String, var android_id:String, var slot_id:String) : NetworkObject{

    @Transient
    var url = "buy_free_slot.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0

        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        class Params()

    }
}
