/*
 * Minimal mutable record pairing a numeric id with a name.
 */
package com.telnono.videos.protocol.common

import com.google.gson.annotations.SerializedName

class OnlineUser(
    var ID: Long,
    @SerializedName("Name") var name: String)
