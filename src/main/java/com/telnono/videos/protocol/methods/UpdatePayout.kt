/*
 * Describes a request that accepts or rejects a payout application by its id, with an optional
 * comment, along with a reply that holds no data fields.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject

class UpdatePayout(
        var user_id: String,
        var application_id: String,
        var result: Int,
        var comment: String? = null,
        var android_id: String

) : NetworkObject {
    /**
     * Reject is ordinal 0 and Accept is ordinal 1. Swapping them would flip any result value taken
     * from an ordinal.
     */
    enum class ResultCode {
        Reject,
        Accept
    }

    @Transient
    var url: String = "update_application_sber.php"

    class Result : NetworkObject, ResponseObject<UpdatePayout.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        class Params()
    }
}
