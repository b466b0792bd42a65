/*
 * Describes a withdrawal request that names a service label and a target account, along with the
 * reply shape whose Data returns the updated balance.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class LocalPayout(
        var user_id: String,
        var sum: String,
        var service_label: String,
        var to_account: String,
        var android_id: String
) : NetworkObject {
    /**
     * The endpoint path sits on a JVM-transient field, so serializers that honour that flag leave
     * it out of the request fields.
     */
    @Transient
    var url: String = "withdrawal_request_sber.php"

    class Result : NetworkObject, ResponseObject<LocalPayout.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        class Params(@SerializedName("Balance") var balance: Double? = null)
    }
}
