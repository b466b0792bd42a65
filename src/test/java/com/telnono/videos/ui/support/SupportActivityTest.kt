/*
 * Opens the support chat for a freshly registered user and types a question into the screen's only
 * text field, then taps its only image button. It then checks that the chat shows the welcome, the
 * question and the notice that no operator is available, in that order. Finally it checks that the
 * chat service received just that text, with contact details built from the user's name, coins and
 * balance.
 */
package com.telnono.videos.ui.support

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    @Test
    fun aMessageReachesTheChatServiceAndTheOfflineMessageShows() {
        val user = runBlocking { ApiController.registerOrSign("")!!.user!! }
        // The user is stored in Prefs before the activity starts, because the screen builds the
        // chat contact from it.
        Prefs.user = user
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.support), activity.supportActionBar!!.title)
        val chat = activity.findViewById<View>(R.id.support_root)
        val text = "Where are my coins?"
        views(chat).filterIsInstance<EditText>().single().setText(text)
        views(chat).filterIsInstance<ImageButton>().single().performClick()
        val offline = activity.getString(R.string.operator_not_available)
        // Only fully opaque text views that are not input fields count as shown, so views still
        // faded out are left out; the list follows the view tree's order.
        val shown = { views(chat).filter { it is TextView && it !is EditText && it.alpha == 1f }.map { (it as TextView).text.toString() } }
        assertTrue(TestHost.idleUntil { shown() == listOf(activity.getString(R.string.welcome_jivo), text, offline) })
        val store = TestHost.backend.store()
        // The client id is not known here, so the client is picked as the one whose only text is
        // the question.
        val client = store.chatClients().single { store.chatTexts(it) == listOf(text) }
        // the contact info that the app hands the SDK: name, coins and balance
        assertEquals("${user.name} (0, 0.0₽)", store.chatContact(client))
    }

    /**
     * Flattens the view tree depth first, putting each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
