/*
 * Request for updating a user's name and optional token by user and device id. Its nested Result
 * wraps the returned User in Params. The two trailing fields default to null, so callers may omit
 * them.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.User

class UpdateUser(
    var user_id: String,
    var name: String,
    var f_token: String?,
    var android_id: String,
    var last_find_token_time: String? = null,
    var find_token_count: Int? = null) : NetworkObject {

    /**
     * Transient, so serializers that skip transient fields leave the path out of the body.
     */
    @Transient
    var url = "update_user.php"

    class Result : NetworkObject, ResponseObject<Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        class Params(
            @SerializedName("User") var user: User
        )
    }
}
