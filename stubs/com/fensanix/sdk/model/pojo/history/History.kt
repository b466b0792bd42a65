/*
 * The conversation with one client, oldest message first, and whether an operator is online.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
        val messages: List<HistoryMessage>,
        @Json(name = "operator_online") val operatorOnline: Boolean
)
