/*
 * Request for updating a user's name and optional token by user and device id. Its nested Result
 * wraps the returned User in Params. The two trailing fields default to null, so callers may omit
 * them.
 */
package com.telnono.videos.protocol.methods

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
        override var Code: Int = 0
        override var Data: Params? = null
        override var Message: String? = null

        class Params(
            var User: User
        )
    }
}
