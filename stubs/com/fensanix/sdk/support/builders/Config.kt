/*
 * Chat settings the app sets once: the welcome and offline messages as string resources, and the
 * small icon, colour resource, sound and tap action of chat notifications. Built with Builder; a
 * value left unset is 0 or null.
 */
package com.fensanix.sdk.support.builders

import android.app.PendingIntent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class Config private constructor(
    val welcomeMessage: Int,
    val offlineMessage: Int,
    val notificationSmallIcon: Int,
    val notificationColorIcon: Int,
    val uriNotificationSound: Uri?,
    val openNotification: (() -> PendingIntent)?
) {

    class Builder {
        private var welcomeMessage = 0
        private var offlineMessage = 0
        private var notificationSmallIcon = 0
        private var notificationColorIcon = 0
        private var uriNotificationSound: Uri? = null
        private var openNotification: (() -> PendingIntent)? = null

        fun setWelcomeMessage(@StringRes welcomeMessage: Int) = apply { this.welcomeMessage = welcomeMessage }

        fun setOfflineMessage(@StringRes offlineMessage: Int) = apply { this.offlineMessage = offlineMessage }

        fun setNotificationSmallIcon(@DrawableRes icon: Int) = apply { notificationSmallIcon = icon }

        fun setNotificationColorIcon(@ColorRes color: Int) = apply { notificationColorIcon = color }

        fun setUriNotificationSound(sound: Uri) = apply { uriNotificationSound = sound }

        /** The intent a tap on a chat notification sends, made when the notification is shown. */
        fun setOpenNotification(openNotification: () -> PendingIntent) = apply { this.openNotification = openNotification }

        fun build() = Config(welcomeMessage, offlineMessage, notificationSmallIcon, notificationColorIcon,
            uriNotificationSound, openNotification)
    }
}
