/*
 * Models a tower purchase call: the request sends user_id and android_id, and Result returns code,
 * message and one Tower in Data.
 */
package com.telnono.videos.protocol.methods.tower

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Tower

class BuyTower(
    var user_id: String,
    var android_id: String) : NetworkObject {

    /**
     * Transient, so serializers that skip transient fields leave the path out of the body.
     */
    @Transient
    var url: String = "buy_money_tower.php"

    class Result : ResponseObject<Result.Params>, NetworkObject {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Message") override var message: String? = null
        @SerializedName("Data") override var data: Params? = null

        class Params (
            @SerializedName("User_Towers") var user_Towers: Tower
                ) {
        }
    }
}
