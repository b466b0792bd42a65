/*
 * A client message once delivered: its id, MIME type, sender, content and status.
 */
package com.fensanix.sdk.model.pojo.message

data class HistoryMessage(
        val id: String,
        val type: String,
        val from: String,
        val data: String,
        val status: MessageStatus
)
