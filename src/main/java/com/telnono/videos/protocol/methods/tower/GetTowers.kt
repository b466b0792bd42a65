/*
 * Models a tower list fetch: the request sends user_id, android_id and last_id, and Result's Data
 * returns the server's Current_Time string with an array of Tower entries.
 */
package com.telnono.videos.protocol.methods.tower

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Tower

class GetTowers(
    var user_id: String,
    var android_id: String,
    var last_id: Long,

    ) : NetworkObject {

    /**
     * Transient, so it stays out of the serialized fields.
     */
    @Transient
    var url: String = "get_towers.php"

    class Result : ResponseObject<Result.Params>, NetworkObject {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Message") override var message: String? = null
        @SerializedName("Data") override var data: Params? = null

        class Params (
            @SerializedName("Current_Time") var current_Time: String,
            @SerializedName("User_Towers") var user_Towers: Array<Tower>
                ) {
        }
    }
}
