/*
 * Tower record tied to user_id; dates are strings, and date_last_havest and date_last_notify may
 * be null.
 */
package com.telnono.videos.protocol.common

class Tower(
        var id: Long,
        var user_id: Long,
        var date_purchase: String,
        var date_last_havest: String?,
        var date_deactivation: String,
        var date_last_notify: String?
)
