/*
 * Models collecting one tower's earnings: the request sends user_id, android_id and tower_id, and
 * Result's Data returns earn_sum.
 */
package com.telnono.videos.protocol.methods.tower

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class GetTowerMoney(
    var user_id: String,
    var android_id: String,
    var tower_id: Long
) : NetworkObject {

    /**
     * Transient, so serializers that skip transient fields leave the path out of the body.
     */
    @Transient
    var url: String = "get_tower_money.php"

    class Result : ResponseObject<Result.Params>, NetworkObject {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Message") override var message: String? = null
        @SerializedName("Data") override var data: Params? = null

        class Params (
            var earn_sum: Double
                ) {
        }
    }
}
