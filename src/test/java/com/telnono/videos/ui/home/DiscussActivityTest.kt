/*
 * Drives the chat screen under Robolectric. It seeds 25 comments as another user, signs in, opens
 * DiscussActivity and reads the comment texts straight from the RecyclerView's CommentsAdapter. It
 * checks that the first page holds the newest 20, that scrolling to the top fetches the older 5,
 * and that a typed comment appears last and reaches the server under the signed-in user's ID. It
 * also checks that a blank comment neither clears the field nor is sent. TestHost.setUp runs
 * before each test.
 */
package com.telnono.videos.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.ui.auction.info.CommentsAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscussActivityTest {
    @Before
    fun setUp() {
        TestHost.setUp()
    }

    /**
     * Reads the first entry of the chat's first page from the server, as the other user, so the
     * checks see what the server stored rather than what the adapter shows; the test treats that
     * entry as the newest comment.
     */
    private fun newest(userId: String): Comment = runBlocking { ApiController.getChatComments(userId, "0").first() }

    @Test
    fun theChatLoadsPagesOlderAndSendsButNotAnEmptyComment() {
        val other = TestUsers.other()
        // System.nanoTime gives each run's texts unique values, so the equality checks below
        // cannot match comments with the same wording posted earlier.
        val mine = (1..25).map { "chat ${System.nanoTime()} #$it" }
        runBlocking { mine.forEach { ApiController.addChatComment(other, it) } }
        val me = TestUsers.signIn()

        val activity = Robolectric.buildActivity(DiscussActivity::class.java, Intent()).setup().get()
        assertEquals(activity.getString(R.string.discuss), activity.title.toString())
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        fun texts() = (rv.adapter as CommentsAdapter).currentList.map(Comment::comment)
        // Of the 25 seeded comments, mine.drop(5) is the newest 20 in ascending order, so the
        // first page lists oldest to newest.
        assertTrue(TestHost.idleUntil { texts().size == 20 })
        assertEquals(mine.drop(5), texts())

        rv.scrollToPosition(0)
        // Scrolling to position 0 loads the older page; afterwards the last 25 entries are exactly
        // the seeded ones, in order.
        assertTrue(TestHost.idleUntil { texts().size > 20 })
        assertEquals(mine, texts().takeLast(25))

        val enter = activity.findViewById<EditText>(R.id.enterEdt)
        val send = activity.findViewById<View>(R.id.sendLyt)
        enter.setText("hello, chat")
        send.performClick()
        assertTrue(TestHost.idleUntil { texts().last() == "hello, chat" })
        assertEquals("hello, chat" to me.ID, newest(other).let { it.comment to it.user_id })

        // A blank comment stays in the field and never reaches the server.
        enter.setText("   ")
        // Both real time and looper time advance 250 ms before the tap, so the second click does
        // not land at the same instant as the first send.
        Thread.sleep(250)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        send.performClick()
        // Idles a full second on a condition that never holds, giving any send time to finish
        // before the three checks below.
        TestHost.idleUntil(1_000) { false }
        assertEquals("   ", enter.text.toString())
        assertEquals("hello, chat", newest(other).comment)
        assertEquals("hello, chat", texts().last())
    }
}
