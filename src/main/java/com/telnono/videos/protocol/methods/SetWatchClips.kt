/*
 * Describes a report that a user started or finished a clip, along with the reply, which may carry
 * the user's coin count.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.utils.deviceId

class SetWatchClips(
        var user_id: String,
        var clip_id: String,
        var is_watched: Int,
        var android_id: String = deviceId
) : NetworkObject {
    /**
     * Ordinals follow declaration order, so Started is 0 and Ended is 1. Reordering the entries
     * changes any value taken from an ordinal.
     */
    enum class Watched {
        Started,
        Ended
    }

    @Transient
    var url: String = "set_watch_clips.php"

    class Result : NetworkObject, ResponseObject<SetWatchClips.Result.Params> {
        @SerializedName("Code") override var code: Int = 0
        @SerializedName("Data") override var data: Params? = null
        @SerializedName("Message") override var message: String? = null

        /**
         * Coins is nullable, so a reply without it leaves Data.Coins null.
         */
        class Params(@SerializedName("Coins") var coins: Int? = null)
    }
}
