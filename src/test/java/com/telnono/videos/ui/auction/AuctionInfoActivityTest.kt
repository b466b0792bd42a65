/*
 * Robolectric tests of the auction slot's info screen, reached the way a user reaches it. The user
 * opens the auction list, unlocks the first slot through its confirm dialog and taps its card, and
 * the test builds the info activity from the intent that tap fires. Bids and comments go straight
 * to the backend through ApiController, and the tests move the main looper's clock forward so the
 * screen's own polling brings them in. The first test covers the bidder list, the header and the
 * ticking countdown. The second covers paging older comments, polling for new ones, sending a
 * trimmed message and the double-tap reply prefix.
 */
package com.telnono.videos.ui.auction

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.telnono.videos.R
import com.telnono.videos.databinding.AuctionViewBinding
import com.telnono.videos.databinding.MessageViewBinding
import com.telnono.videos.databinding.UserViewBinding
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Comment
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.ui.auction.info.AuctionInfoActivity
import com.telnono.videos.ui.auction.info.AuctionUsersFragment
import com.telnono.videos.ui.auction.info.CommentsAdapter
import com.telnono.videos.ui.auction.info.CommentsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuctionInfoActivityTest {
    @Before
    fun setUp() {
        TestHost.setUp()
        // The store's clock moves by one auction duration plus a minute before any activity is
        // built, so every screen in these tests reads the store after that shift.
        TestHost.backend.store().advance(Store.AUCTION_DURATION.plusMinutes(1))
    }

    /**
     * idleFor moves the main looper's clock forward by the given seconds and runs whatever falls
     * due, so polling intervals and the countdown tick without any real waiting.
     */
    private fun idleSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** From the auction screen: opens the first slot by ad and taps its card. */
    private fun openFirstSlot(before: (Slot) -> Unit = {}): Pair<Slot, AuctionInfoActivity> {
        val auction = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        val rv = auction.findViewById<RecyclerView>(R.id.auctionRv)
        // The first row has to be bound before its slot and card can be read; the assert fails the
        // test if it never appears.
        assertTrue(TestHost.idleUntil { rv.findViewHolderForAdapterPosition(0) != null })
        val slot = (rv.adapter as AuctionAdapter).currentList[0]
        // before runs while the slot is still locked and before the info screen exists, so backend
        // data it adds is already there when that screen first loads; the comments test adds its
        // 25 comments here.
        before(slot)
        // Rebinding on every call reads whatever view holds position 0 at that moment, rather than
        // a view captured before the list changed.
        fun card() = AuctionViewBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the lock shows an AlertDialog, and pressing its positive button on the next line
        // starts the unlock.
        card().lockImg.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The card is tapped only after its lock layout has gone, which marks the unlock as done.
        assertTrue(TestHost.idleUntil { card().lockLyt.visibility == View.GONE })
        card().root.performClick()
        // nextStartedActivity is the intent the card's click asked to start, so the info activity
        // gets the same extras the app would pass.
        val intent = shadowOf(auction).nextStartedActivity
        return slot to Robolectric.buildActivity(AuctionInfoActivity::class.java, intent).setup().get()
    }

    /**
     * single() fails the test unless exactly one AuctionUsersFragment is attached.
     */
    private fun users(activity: AuctionInfoActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AuctionUsersFragment>().single()

    /**
     * requireView throws if the comments fragment has no view yet.
     */
    private fun comments(activity: AuctionInfoActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CommentsFragment>().single().requireView()

    @Test
    fun biddersAndHeaderRefreshOnTheIntervalWithTheCountdown() {
        // Each bidder is another user with 100 coins; the signed-in user only watches.
        val rival = TestUsers.other(coins = 100)
        TestUsers.signIn()
        val (slot, activity) = openFirstSlot()
        val header = users(activity).binding
        val bidders = header.rv
        // Nobody has bid yet: no leading bidder; the first bid shows them on the next poll.
        assertTrue(TestHost.idleUntil { header.sumTv.text.toString() == slot.sum_slot.toString() })
        assertEquals(View.GONE, header.userLyt.visibility)
        // The bid goes straight to the backend, so only the screen's polling can bring it onto the
        // screen.
        runBlocking { ApiController.makeBid(rival, slot.id, slot.start_coin) }
        // Ten seconds of looper time let the next poll run; the wait that follows holds until the
        // list shows the bid.
        idleSeconds(10)
        assertTrue(TestHost.idleUntil { bidders.adapter!!.itemCount == 1 })
        assertEquals(View.VISIBLE, header.userLyt.visibility)
        assertEquals(slot.sum_slot.toString(), header.sumTv.text.toString())
        assertEquals(slot.start_coin.toString(), header.currentPriceTv.text.toString())
        // A user's name shows as "User " followed by the id that TestUsers.other returned.
        assertEquals("User $rival", header.userNameTv.text.toString())
        assertEquals(activity.getString(R.string.current_bid), header.currentTvName.text.toString())
        assertEquals(View.VISIBLE, header.timeTv.visibility)
        val shown = header.timeTv.text.toString()
        // The countdown is two-digit groups joined by colons, for example "05:12" or "01:05:12";
        // passing shown as the message puts the actual text into any failure.
        assertTrue(shown, shown.matches(Regex("(\\d\\d:)*\\d\\d")))
        idleSeconds(2)
        // Two more seconds must change the text, which shows the countdown keeps ticking after it
        // is first set.
        assertNotEquals(shown, header.timeTv.text.toString())

        val second = TestUsers.other(coins = 100)
        // This bid is 7 coins above the first one, so it becomes the leading bid in the header.
        runBlocking { ApiController.makeBid(second, slot.id, slot.start_coin + 7) }
        idleSeconds(10)
        assertTrue(TestHost.idleUntil { bidders.adapter!!.itemCount == 2 })
        assertEquals((slot.start_coin + 7).toString(), header.currentPriceTv.text.toString())
        assertEquals("User $second", header.userNameTv.text.toString())
        TestHost.idleUntil { bidders.findViewHolderForAdapterPosition(0) != null }
        val top = UserViewBinding.bind(bidders.findViewHolderForAdapterPosition(0)!!.itemView)
        // With two bidders the top row reads "2.", so ranks count down from the number of bidders
        // instead of up from 1.
        assertEquals("2.", top.numTv.text.toString())
        assertEquals("User $second", top.nameTv.text.toString())
        assertEquals((slot.start_coin + 7).toString(), top.coinTv.text.toString())
    }

    @Test
    fun commentsLoadNewestLastPageOlderRefreshSendAndReplyByDoubleTap() {
        val other = TestUsers.other()
        val me = TestUsers.signIn()
        // Comments c1 to c25 exist before the info screen opens, so its very first load sees all
        // 25.
        val (slot, activity) = openFirstSlot { s -> runBlocking { (1..25).forEach { ApiController.addComment(other, s.id, "c$it") } } }
        // Pager item 1 holds the comments page.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem = 1
        val view = comments(activity)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        fun texts() = (rv.adapter as CommentsAdapter).currentList.map(Comment::comment)
        assertTrue(TestHost.idleUntil { texts().size == 20 })
        // The first load brings only the newest 20 comments, c6 to c25, oldest first, so the
        // newest one sits at the bottom.
        assertEquals((6..25).map { "c$it" }, texts())

        // Scrolling up to the oldest shown comment brings the older page above it.
        rv.scrollToPosition(0)
        assertTrue(TestHost.idleUntil { texts().size == 25 })
        // The older page adds c1 to c5 in front of the first 20, giving 25 in order.
        assertEquals((1..25).map { "c$it" }, texts())

        runBlocking { ApiController.addComment(other, slot.id, "fresh") }
        // Five seconds of looper time let the comments poll fetch "fresh", which must land last.
        idleSeconds(5)
        assertTrue(TestHost.idleUntil { texts().lastOrNull() == "fresh" })
        assertEquals(26, texts().size)

        val enter = view.findViewById<EditText>(R.id.enterEdt)
        // The surrounding spaces are trimmed on send, so "  hello all  " is sent as "hello all",
        // and the field is empty straight after the click.
        enter.setText("  hello all  ")
        view.findViewById<View>(R.id.sendLyt).performClick()
        assertEquals("", enter.text.toString())
        assertTrue(TestHost.idleUntil { texts().lastOrNull() == "hello all" })
        // The backend's list comes newest first, so the sent comment comes before "fresh" and is
        // stored under the signed-in user's ID.
        val stored = runBlocking { ApiController.getComments(other, slot.id, "0") }
        assertEquals(listOf("hello all" to me.ID, "fresh" to other), stored.take(2).map { it.comment to it.user_id })

        rv.scrollToPosition(texts().size - 1)
        // Waiting for the second-to-last holder makes sure both of the last two bubbles are bound.
        assertTrue(TestHost.idleUntil { rv.findViewHolderForAdapterPosition(texts().size - 2) != null })
        fun bubble(i: Int) = MessageViewBinding.bind(rv.findViewHolderForAdapterPosition(i)!!.itemView)
        // The user's own message, the last one, hides the username; the other user's message shows
        // "User <id>".
        assertEquals(View.GONE, bubble(texts().size - 1).usernameTv.visibility)
        val theirs = bubble(texts().size - 2)
        assertEquals("User $other", theirs.usernameTv.text.toString())
        // Two clicks in a row act as the double tap.
        theirs.root.performClick()
        theirs.root.performClick()
        // The reply puts the sender's name and ", " into the field and moves the cursor to its
        // end.
        assertEquals("User $other, ", enter.text.toString())
        assertEquals(enter.text.length, enter.selectionStart)
    }
}
