/*
 * Handles Firebase push messages and token refreshes. The Jivo SDK gets the first chance at each
 * message. A message that carries both a slot title and a slot message posts a notification on the
 * UI thread, then refreshes user data. Each new token goes to the app.
 */
package com.telnono.videos.utils

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fensanix.sdk.Jivo
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.protocol.ApiController

class FCMService : FirebaseMessagingService() {
    private val TAG = "FCMService"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        try {
            Log.d(TAG, "onMessageReceived: " + remoteMessage.data)
            // Messages that Jivo accepts need no more work here.
            if (Jivo.handleRemoteMessage(remoteMessage)) {
            }
            else if (
                remoteMessage.data.keys.contains("slot_title")
                && remoteMessage.data.keys.contains("slot_message")
            ) {
                val slotTitle = remoteMessage.data["slot_title"]
                val slotMessage = remoteMessage.data["slot_message"] ?: return
                // Only the presence of the key matters; its value is never read.
                val isTower = remoteMessage.data.keys.contains("is_tower")
                App.runOnUIThread {
                    val smallIcon =
                        if (isTower) R.drawable.tower_icon else R.drawable.ic_support
                    showNotify(App.instance, slotMessage, slotTitle, true, smallIcon)
                }

                ApiController.updateUserData()
            }
        } catch (e: Exception) {
            // Exceptions are printed, not rethrown, so one bad message does not end the handler.
            e.printStackTrace()
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        App.instance.sendToken(refreshedToken)
    }
}
