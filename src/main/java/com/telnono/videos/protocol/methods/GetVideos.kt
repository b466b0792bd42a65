/*
 * Models a clip-list request, sent with user_id and last_clip_id but no device id, and its reply,
 * whose Data wraps an array of Video clips.
 */
package com.telnono.videos.protocol.methods

import com.google.gson.annotations.SerializedName
import com.telnono.videos.protocol.common.NetworkObject
import com.telnono.videos.protocol.common.ResponseObject
import com.telnono.videos.protocol.common.Video

class GetVideos(user_id: String,last_clip_id: String) : NetworkObject {
    var user_id = user_id
    var last_clip_id = last_clip_id
    @Transient
    var url = "get_clips.php"

    /**
     * Unlike the other Result classes, this one does not implement NetworkObject.
     */
    class Result: ResponseObject<Result.Params> {
        @SerializedName("Message") override var message: String? = null

        class Params(clips:Array<Video>) {
            var clips = clips
        }

        @SerializedName("Data") override var data: Params? = null

        @SerializedName("Code") override var code: Int = 0
    }
}
