/*
 * Minimal mutable record pairing a numeric id with a name.
 */
package com.telnono.videos.protocol.common

class OnlineUser(
    var ID: Long,
    var Name: String)
