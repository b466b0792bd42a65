/*
 * The SDK's own preferences: the id this install chats under, made on first use, and the pending
 * client message as JSON ("" when there is none).
 */
package com.fensanix.sdk.model.storage

import android.content.Context
import java.util.UUID

class SharedStorage(context: Context) {
    private val preferences = context.getSharedPreferences("fensanix_sdk", Context.MODE_PRIVATE)

    val clientId: String
        get() = preferences.getString("client_id", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("client_id", it).apply() }

    var clientMessage: String
        get() = preferences.getString("client_message", null) ?: ""
        set(value) = preferences.edit().putString("client_message", value).apply()
}
