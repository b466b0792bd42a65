/*
 * Describes the startup request, which sends the user id and the device id and gets back the
 * settings, the user record and the minimum payout in one reply.
 */
package com.telnono.videos.protocol.methods

import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Settings
import com.telnono.videos.protocol.common.User
import com.telnono.videos.utils.getDeviceId

class RegisterOrSign(var user_id: String,
                     var android_id: String = getDeviceId()) : NetworkObject {
    @Transient
    var url: String = "get_settings.php"

    class Result : NetworkObject, ResponseObject<RegisterOrSign.Result.Params> {
        override var Code: Int = 0
        override var Data: Params? = null
        override var Message: String? = null

        /**
         * Settings and User may be null, so check them before use.
         */
        class Params(var Settings: Settings?,
                     var User: User?,
                     var Payout_Min: Int)
    }
}
