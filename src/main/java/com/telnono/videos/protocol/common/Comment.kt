/*
 * Mutable comment record; the slot id and user name may be null.
 */
package com.telnono.videos.protocol.common

class Comment(
    var id: Long,
    var slot_id: String?,
    var user_id: String,
    var user_name: String?,
    var comment: String,
    var date: String
) {

}
