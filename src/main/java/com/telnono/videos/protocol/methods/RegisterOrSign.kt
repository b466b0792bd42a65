/*
 * Describes the startup request, which sends the user id and the device id and gets back the
 * settings, the user record and the minimum payout in one reply.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Settings
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.deviceId

class RegisterOrSign(var user_id: String,
                     var android_id: String = deviceId) : NetworkObject {
    @Transient
    var url: String = "get_settings.php"

    class Result : NetworkObject, ResponseObject<RegisterOrSign.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Settings and User may be null, so check them before use.
         */
        class Params(@SerializedName("Settings") var settings: Settings?,
                     @SerializedName("User") var user: User?,
                     @SerializedName("Payout_Min") var payout_Min: Int)
    }
}
