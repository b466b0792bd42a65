/*
 * Describes one server clip, turning its nullable integer flags into booleans and its file name
 * into a download URL.
 */
package com.telnono.videos.protocol.common

import com.telnono.videos.protocol.NetworkController

class Video(
    var clip_id: String = "",
    var file_name: String = "",
    var size_byte: Int = 0,
    var play_time_second: Int = 0,
    var enable: Int = 0,
    var is_viewed: Int? = 0,
    var coin_received: Int? = 0,
    var isAd: Boolean = false
) : NetworkObject, java.io.Serializable {

    // Int? değeri 1 ise true döndür
    val coinReceived get() = coin_received == 1
    /**
     * Recomputed on every read; file_name is appended to downloadUrl with no separator added.
     */
    val serverUrl get() = NetworkController.downloadUrl + file_name
    val isViewed get() = is_viewed == 1

}
