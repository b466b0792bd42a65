/*
 * One message of the conversation as the chat service returns it. from is "client" for the user's
 * own messages; fromId names the sender.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryMessage(
        val type: String,
        val text: String,
        @Json(name = "msg_id") val msgId: Long,
        @Json(name = "chat_id") val chatId: Long,
        val from: String,
        @Json(name = "created_ts") val createdTs: Long,
        @Json(name = "from_id") val fromId: String
)
