/*
 * Lists the slots for a user and device. The Result's Params hold an array of Slot and a nullable
 * array of FreeSlot.
 */
package com.telnono.videos.protocol.methods.slot

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.FreeSlot
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Slot

class GetSlots(var user_id:String, var android_id:String) : NetworkObject{

    @Transient
    var url = "get_slots.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * free_slots defaults to null, so Params still builds when a response carries no free
         * slots.
         */
        class Params(
            var slots: Array<Slot>,
            var free_slots: Array<FreeSlot>? = null
        )
    }
}
