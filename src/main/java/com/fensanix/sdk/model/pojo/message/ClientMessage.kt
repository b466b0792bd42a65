/*
 * Represents a client message whose status changes only through copies: toError marks it Error,
 * and conversion to HistoryMessage yields Sent.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ClientMessage(
        val context: String,
        val timestamp: Long,
        val type: String,
        val data: String,
        @Json(name = "status") val status: MessageStatus
) {

    /**
     * Returns a copy; the original instance keeps its status.
     */
    fun toError() = this.copy(status = MessageStatus.Error)

    fun toHistoryMessage(id: String, from: String): HistoryMessage = HistoryMessage(id, type, from, data, MessageStatus.Sent)

    companion object {
        @JvmStatic
        fun create(type: String, data: String) = ClientMessage(UUID.randomUUID().toString(), System.currentTimeMillis() / 1000, type, data, MessageStatus.Sending)

        @JvmStatic
        fun createFile(type: String, url: String) = create(type, url)

        @JvmStatic
        fun createText(text: String) = create("text/plain", text)
    }
}
