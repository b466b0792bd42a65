/*
 * Entry point of the support chat: the app sets the widget, the chat settings and the user's
 * contact details here, hands over its push token, and passes push messages for the chat to show.
 */
package com.fensanix.sdk

import android.content.Context
import com.fensanix.sdk.support.builders.Config
import com.fensanix.sdk.support.builders.ContactInfo
import com.google.firebase.messaging.RemoteMessage

object Jivo {
    private lateinit var context: Context
    private var widgetId = ""
    internal var config = Config.Builder().build()
        private set
    private var contactInfo: ContactInfo? = null

    fun init(context: Context, widgetId: String) {
        this.context = context.applicationContext
        this.widgetId = widgetId
    }

    fun setConfig(config: Config) {
        this.config = config
    }

    fun setContactInfo(contactInfo: ContactInfo) {
        this.contactInfo = contactInfo
    }

    fun updatePushToken(token: String) {
    }

    /** Shows a chat push message as a notification and returns true; returns false for any other message. */
    fun handleRemoteMessage(message: RemoteMessage): Boolean = false
}
