package com.fensanix.sdk

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.fensanix.sdk.support.builders.ContactInfo
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.google.firebase.messaging.RemoteMessage
import com.telnono.videos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.fensanix.sdk.support.builders.Config as ChatConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JivoTest {
    private val server = BackendServer.start(0)
    private val chatUrl: String? = System.getProperty("fensanix.chat.url")   // the build's, given back after each test
    private val app: Application = RuntimeEnvironment.getApplication()
    private val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    private val openIntent = PendingIntent.getActivity(app, 0, Intent(app, AppCompatActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    private val welcome = app.getString(R.string.welcome_jivo)
    private val offline = app.getString(R.string.operator_not_available)
    private val text = "Where are my coins?"

    @Before
    fun setUp() {
        System.setProperty("fensanix.chat.url", "http://127.0.0.1:${server.port()}/")
        Jivo.init(app, "widget-1")
        Jivo.setConfig(ChatConfig.Builder().setWelcomeMessage(R.string.welcome_jivo)
            .setOfflineMessage(R.string.operator_not_available).setNotificationSmallIcon(R.drawable.ic_support)
            .setNotificationColorIcon(R.color.primary).setUriNotificationSound(sound).setOpenNotification { openIntent }.build())
        Jivo.setContactInfo(ContactInfo("Ann (120, 45.5₽)", "ann@example.com", "", "Chat from TikTop"))
    }

    @After
    fun tearDown() {
        server.stop()
        if (chatUrl == null) System.clearProperty("fensanix.chat.url") else System.setProperty("fensanix.chat.url", chatUrl)
    }

    @Test
    fun sentMessageReachesTheServiceAndShowsWithTheOfflineMessage() {
        val chat = openChat()
        send(chat, text)
        idleUntil { delivered(chat) == listOf(welcome, text, offline) }
        val client = server.store().chatClients().single()
        assertEquals(listOf(text), server.store().chatTexts(client))
        assertEquals("Ann (120, 45.5₽)", server.store().chatContact(client))
        // a new chat screen loads the conversation from the service
        val again = openChat()
        idleUntil { delivered(again) == listOf(welcome, text, offline) }
    }

    @Test
    fun noOfflineMessageWhileAnOperatorIsOnline() {
        server.store().setChatOperatorOnline(true)
        val chat = openChat()
        send(chat, text)
        idleUntil { delivered(chat) == listOf(welcome, text) }
    }

    @Test
    fun messageStaysFailedWhenTheServiceIsDown() {
        server.stop()
        val chat = openChat()
        send(chat, text)
        idleUntil { failed(chat) == listOf(text) }
        assertEquals(listOf(welcome, offline), delivered(chat))
    }

    @Test
    fun messageStaysFailedWhenTheServiceRefusesIt() {
        Jivo.init(app, "")
        val chat = openChat()
        send(chat, text)
        idleUntil { failed(chat) == listOf(text) }
        assertEquals(emptyList<String>(), server.store().chatClients())
    }

    @Test
    fun pushTokenGoesToTheService() {
        Jivo.updatePushToken("token-1")
        idleUntil { server.store().chatClients().map(server.store()::chatToken) == listOf("token-1") }
    }

    @Test
    fun chatPushShowsANotification() {
        assertTrue(Jivo.handleRemoteMessage(RemoteMessage.Builder("to").addData("jivo_chat", "We replied").build()))
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("We replied", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.ic_support, notification.smallIcon.resId)
        assertEquals(app.getColor(R.color.primary), notification.color)
        assertEquals(openIntent, notification.contentIntent)
        assertEquals(sound, manager.getNotificationChannel(notification.channelId).sound)
    }

    @Test
    fun appPushIsLeftToTheApp() {
        val message = RemoteMessage.Builder("to").addData("slot_title", "Auction").addData("slot_message", "You won").build()
        assertFalse(Jivo.handleRemoteMessage(message))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    private fun openChat(): JivoChatFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_TikTop_NoActionBar)
        val activity = controller.setup().get()
        val chat = JivoChatFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        return chat
    }

    private fun send(chat: JivoChatFragment, message: String) {
        views(chat.requireView()).filterIsInstance<EditText>().single().setText(message)
        views(chat.requireView()).filterIsInstance<ImageButton>().single().performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(chat: JivoChatFragment) = views(chat.requireView()).filter { it is TextView && it !is EditText }.map { it as TextView }

    /** What the chat shows as said: the pending message (faded) left out. */
    private fun delivered(chat: JivoChatFragment) = texts(chat).filter { it.alpha == 1f }.map { it.text.toString() }

    private fun failed(chat: JivoChatFragment) = texts(chat).filter { it.currentTextColor == Color.RED }.map { it.text.toString() }

    /** Runs the main looper until done, for at most about 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
