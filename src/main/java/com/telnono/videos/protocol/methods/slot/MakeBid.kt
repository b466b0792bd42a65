/*
 * Places a whole-number coin bid on one slot for a user and device. The Result's Params return an
 * array of Slot rather than a single slot.
 */
package com.telnono.videos.protocol.methods.slot

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Slot

class MakeBid(
    var user_id: String,
    var android_id: String,
    var slot_id: String,
    var coins_bid: Int
    ) : NetworkObject{

    /**
     * Transient, so serializers that skip transient fields keep the path out of the request body.
     */
    @Transient
    var url = "make_bid.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        class Params(
            var slots:Array<Slot>
        )
    }
}
