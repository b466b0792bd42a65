/*
 * Fetches one slot's details by id. The Result's Params pair that Slot with an array of BidHistory
 * entries.
 */
package com.telnono.videos.protocol.methods.slot

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.BidHistory
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Slot

class GetSlotInfo(var user_id:String, var android_id:String, var slot_id:String) : NetworkObject{

    @Transient
    var url = "get_slot_info.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Unlike the other Params classes here, this one itself implements NetworkObject.
         */
        class Params(
            var slot_info: Slot,
            var bids_history:Array<BidHistory>
        ) : NetworkObject
    }
}
