/*
 * Request to buy one slot by id for a user and device. Its Result has an empty Params, so only
 * Code and Message carry the outcome.
 */
package com.telnono.videos.protocol.methods.slot

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class BuySlot(var user_id:String, var android_id:String, var slot_id:String) : NetworkObject{

    @Transient
    var url = "buy_free_slot.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        override var Code: Int = 0

        override var Data: Params? = null
        override var Message: String? = null

        class Params()

    }
}
