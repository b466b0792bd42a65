/*
 * Fetches one slot's details by id. The Result's Params pair that Slot with an array of BidHistory
 * entries.
 */
package com.telnono.videos.protocol.methods.slot

import com.telnono.videos.protocol.common.BidHistory
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Slot

class GetSlotInfo(var user_id:String, var android_id:String, var slot_id:String) : NetworkObject{

    @Transient
    var url = "get_slot_info.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        override var Code: Int = 0
        override var Data: Params? = null
        override var Message: String? = null

        /**
         * Unlike the other Params classes here, this one itself implements NetworkObject.
         */
        class Params(
            var slot_info: Slot,
            var bids_history:Array<BidHistory>
        ) : NetworkObject
    }
}
