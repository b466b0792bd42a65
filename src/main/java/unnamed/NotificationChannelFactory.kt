/*
 * The app's one notification channel, CHANNEL_ID, which showNotify posts to.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import com.telnono.videos.utils.CHANNEL_ID

object NotificationChannelFactory {
    fun getChannel(notificationManager: NotificationManager): NotificationChannel? =
        notificationManager.getNotificationChannel(CHANNEL_ID)

    fun create(name: CharSequence) = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
}

/**
 * Called before a channel is built; channels need nothing set up beforehand, so it does nothing.
 */
object NotificationSupport {
    fun prepare() {}
}
