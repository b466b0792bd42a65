/*
 * Drives the app's messaging service directly, as the push library would deliver a data message or
 * a new token, and checks what the app does with each. Messages with a slot title and text become
 * a notification on the app's channel that opens the start screen, and a tower flag changes the
 * icon and replaces the earlier notification. A chat key goes to a separate chat channel, and a
 * new token is saved on the backend both for the user and for the chat service. Each test signs a
 * user in first and polls with TestHost.idleUntil rather than asserting straight after the call.
 */
package com.telnono.videos.ui.push

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.ui.StartActivity
import com.telnono.videos.utils.CHANNEL_ID
import com.telnono.videos.utils.FCMService
import com.telnono.videos.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J18: push messages and push tokens, through the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private lateinit var service: FCMService

    @Before
    fun setUp() {
        TestHost.setUp()
        // The permission is granted up front because newer Android versions require it before an
        // app may post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The service is built and created through Robolectric, so its onCreate runs and it has a
        // context; the tests then call its callbacks directly.
        service = Robolectric.buildService(FCMService::class.java).create().get()
    }

    /**
     * Builds a message that carries data only, from key and value pairs; the builder needs a
     * destination, but its value plays no part in these checks.
     */
    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * The body text of a notification, read back from its extras.
     */
    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun slotAndTowerMessagesShowTheAppsNotificationAndRefreshTheUser() {
        val user = TestUsers.signIn()
        // The balance is credited on the backend first, so the user refresh that the message
        // triggers has a change to fetch; the wait below passes only once Prefs.user reads 10.0.
        TestHost.backend.store().credit(user.ID, 10.0)   // the prize the message announces

        push("slot_title" to "Auction won", "slot_message" to "10 ₽ are on your balance")
        assertTrue(TestHost.idleUntil { notifications.isNotEmpty() && Prefs.user!!.balance == 10.0 })
        val slot = notifications.single()
        assertEquals(CHANNEL_ID, slot.channelId)
        assertEquals("Auction won", slot.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("10 ₽ are on your balance", text(slot))
        assertEquals(R.drawable.ic_support, slot.smallIcon.resId)
        // Tapping the notification opens the start screen, because its content intent's saved
        // intent names StartActivity.
        assertEquals(StartActivity::class.java.name, shadowOf(slot.contentIntent).savedIntent.component?.className)

        push("slot_title" to "Towers", "slot_message" to "Your tower has oil to collect", "is_tower" to "1")
        assertTrue(TestHost.idleUntil { notifications.any { text(it) == "Your tower has oil to collect" } })
        // single() shows that the tower message replaced the slot notification rather than adding
        // a second one, and it shows the tower icon instead.
        assertEquals(R.drawable.tower_icon, notifications.single().smallIcon.resId)   // it replaced the first
    }

    @Test
    fun chatMessageGoesToTheChatSdk() {
        TestUsers.signIn()
        push("jivo_chat" to "Operator: your payout is on its way")
        // This wait's result is not asserted; single() below fails if no notification arrived.
        TestHost.idleUntil { notifications.isNotEmpty() }
        val chat = notifications.single()
        assertEquals("jivo_chat", chat.channelId)
        assertEquals("Operator: your payout is on its way", text(chat))
    }

    @Test
    fun newTokenReachesTheServerAndTheChatService() {
        val user = TestUsers.signIn()
        val token = "push-token-${user.ID}"
        service.onNewToken(token)

        val store = TestHost.backend.store()
        // The token must reach two places: the user's stored F_Token, and the push token of a chat
        // client. The client id is not known to the test, so any client that holds the token
        // passes.
        assertTrue(TestHost.idleUntil { store.fToken(user.ID) == token })
        assertTrue(TestHost.idleUntil { store.chatClients().any { store.chatToken(it) == token } })
    }
}
