/*
 * Drives AuctionActivity under Robolectric against the test backend, moving two clocks by hand.
 * Store.advance ends and replaces auction rounds on the server, and idleFor on the main looper
 * lets the screen's polls fire. Bids by other users go straight through ApiController, so the
 * screen only learns of them at its next poll. Helper methods wait for rows to be laid out, bind
 * their views, and take a slot through the lock dialog and a rewarded ad. App.manager and the
 * free-slot flag are shared beyond a single test, so each test that changes them restores them in
 * finally.
 */
package com.telnono.videos.ui.auction

import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.cleversolutions.ads.AdType
import com.google.android.material.tabs.TabLayout
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.AuctionViewBinding
import com.telnono.videos.databinding.FreeAuctionViewBinding
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.Slot
import com.telnono.videos.ui.auction.info.AuctionInfoActivity
import com.telnono.videos.ui.auction.online.OnlineAdapter
import com.telnono.videos.ui.helpers.TextViewActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.millisToTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuctionActivityTest {
    @Before
    fun setUp() {
        TestHost.setUp()
        // Ends whatever earlier tests left running, so the stand-in puts up fresh slots that nobody has bid on.
        TestHost.backend.store().advance(Store.AUCTION_DURATION.plusMinutes(1))
    }

    private fun open(): AuctionActivity {
        // The normal grid holds three slots, and the screen counts as open only once all three are
        // in the adapter.
        val activity = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        assertTrue(TestHost.idleUntil { slotsRv(activity).adapter?.itemCount == 3 })
        return activity
    }

    private fun slotsRv(activity: AuctionActivity): RecyclerView = activity.findViewById(R.id.auctionRv)

    private fun row(activity: AuctionActivity, position: Int): AuctionViewBinding {
        // A view holder exists only after RecyclerView has laid the row out. The result is not
        // asserted here; if no row appears, the !! below fails.
        TestHost.idleUntil { slotsRv(activity).findViewHolderForAdapterPosition(position) != null }
        return AuctionViewBinding.bind(slotsRv(activity).findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun slot(activity: AuctionActivity, position: Int): Slot =
        (slotsRv(activity).adapter as AuctionAdapter).currentList[position]

    /**
     * idleFor moves the looper's clock and runs every task that falls due in that span, including
     * the poll timer.
     */
    private fun idleSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A tap as a person makes it: the buttons ignore taps closer than 200 ms. */
    private fun tap(view: View) {
        // Both the wall clock and the looper clock move 250 ms, so the 200 ms tap guard is passed
        // whichever clock it reads.
        Thread.sleep(250)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        view.performClick()
    }

    private fun subtitle(activity: AuctionActivity) = activity.supportActionBar?.subtitle?.toString()

    /** Taps the lock, agrees to the ad, and lets the stand-in's rewarded ad play to its end. */
    private fun unlock(activity: AuctionActivity, position: Int) {
        row(activity, position).lockImg.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.open_slot_desc), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The lock layout disappears only after the ad has played, so this is the wait for the
        // unlock to finish.
        assertTrue(TestHost.idleUntil { row(activity, position).lockLyt.visibility == View.GONE })
    }

    @Test
    fun openASlotByAdTakePartAndSeeAnotherBidAfterTheRefresh() {
        val me = TestUsers.signIn(coins = 30)
        val activity = open()
        // Right after opening, the subtitle counts 9 seconds to the next poll. This is why the
        // tests idle for 10 seconds to reach a poll.
        assertEquals(activity.getString(R.string.update_after) + " 9", subtitle(activity))
        val first = slot(activity, 0)
        assertEquals(View.VISIBLE, row(activity, 0).lockLyt.visibility)

        unlock(activity, 0)
        // The unlock is stored in Prefs under the slot's ID.
        assertTrue(Prefs.isAuctionOpen(first.id))
        assertEquals(activity.getString(R.string.participate), row(activity, 0).boostBtn.text.toString())
        row(activity, 0).boostBtn.performClick()

        assertTrue(TestHost.idleUntil { row(activity, 0).winTv.visibility == View.VISIBLE })
        // After the first bid, the price is the start price.
        assertEquals(first.start_coin.toString(), row(activity, 0).currentPriceTv.text.toString())
        // Coins are taken when the bid is made. For example, a start_coin of 10 leaves 20 of the
        // 30 coins.
        assertEquals(30 - first.start_coin, TestUsers.coins(me.ID))

        // Someone else outbids; the screen shows it once the interval has run out.
        val other = TestUsers.other(coins = 50)
        runBlocking { ApiController.makeBid(other, first.id, first.start_coin + 5) }
        // The rival's bid reaches the screen only at this poll.
        idleSeconds(10)
        assertTrue(TestHost.idleUntil { slot(activity, 0).last_bid_user_id == other })
        assertEquals(View.GONE, row(activity, 0).winTv.visibility)
        assertEquals((first.start_coin + 5).toString(), row(activity, 0).currentPriceTv.text.toString())
        // The field proposes the price plus 10. With a start of 10, the rival's 15 makes the field
        // show 25.
        assertEquals((first.start_coin + 15).toString(), row(activity, 0).boostEdt.text.toString())

        // The time runs out: the card shows the ended slot for a minute of polls, then a fresh one.
        val store = TestHost.backend.store()
        // Moving the server clock by a full auction duration ends the round.
        store.advance(Store.AUCTION_DURATION)
        idleSeconds(10)
        // An ended slot has status 2 and keeps its ID until it is replaced.
        assertTrue(TestHost.idleUntil { slot(activity, 0).status == 2 })
        assertEquals(first.id, slot(activity, 0).id)
        assertEquals(View.GONE, row(activity, 0).startLyt.visibility)
        // The rival held the last bid when the round ended and got one token for it.
        assertEquals(1, runBlocking { ApiController.getUser(other) }!!.user.tokens)   // the winner's token
        store.advance(Store.ENDED_SHOWN)
        idleSeconds(10)
        // After ENDED_SHOWN has passed, the next poll brings a fresh slot with status 0 and a new
        // ID.
        assertTrue(TestHost.idleUntil { slot(activity, 0).status == 0 })
        assertNotEquals(first.id, slot(activity, 0).id)
    }

    @Test
    fun aRowReusedForALockedSlotDropsTheOldSlotsTapAndCountdown() {
        val rival = TestUsers.other(coins = 100)
        TestUsers.signIn()
        val activity = open()
        // The rival's bid starts slot 0, so its row runs a countdown in timeTv before the rebind.
        runBlocking { ApiController.makeBid(rival, slot(activity, 0).id, slot(activity, 0).start_coin) }
        idleSeconds(10)
        assertTrue(TestHost.idleUntil { slot(activity, 0).status == 1 })
        unlock(activity, 0)
        // The holder is kept so that the same row views can be rebound to another slot.
        val holder = slotsRv(activity).findViewHolderForAdapterPosition(0)!!
        assertEquals(View.VISIBLE, row(activity, 0).timeTv.visibility)
        slotsRv(activity).adapter!!.bindViewHolder(holder, 1)   // as a recycled row: slot 1, locked, not started
        val reused = AuctionViewBinding.bind(holder.itemView)
        val time = reused.timeTv.text.toString()
        idleSeconds(3)
        // Three seconds on, the text is unchanged, so the old slot's countdown no longer writes
        // into the reused row.
        assertEquals(time, reused.timeTv.text.toString())
        tap(reused.root)   // the card as an accessibility service clicks it
        // The safe call allows for no activity having been started at all.
        assertNotEquals(AuctionInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun anAdThatLoadsAfterTheScreenIsGoneIsNotShownAndItsLoadListenerGoes() {
        TestUsers.signIn()
        val controller = Robolectric.buildActivity(AuctionActivity::class.java).setup()
        assertTrue(TestHost.idleUntil { slotsRv(controller.get()).adapter?.itemCount == 3 })
        // The number of load listeners before the screen asks for an ad. It must be the same again
        // after the screen is destroyed.
        val listeners = App.manager.onAdLoadEvent.size
        App.manager.setFailing(AdType.Rewarded, true)   // not ready: the tap starts a load, held back
        App.manager.setHoldingLoads(true)
        try {
            row(controller.get(), 0).lockImg.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The looper runs so that the tap's ad load is requested while loads are still held
            // back.
            shadowOf(Looper.getMainLooper()).idle()
            // The screen is destroyed while its ad load is still pending.
            controller.pause().stop().destroy()
            App.manager.setFailing(AdType.Rewarded, false)
            App.manager.setHoldingLoads(false)
            // Letting the held load finish now delivers its result after the screen is gone.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(App.manager.shownAds.isEmpty())
            // The listener count is back to where it started, so the destroyed screen's load
            // listener has been removed.
            assertEquals(listeners, App.manager.onAdLoadEvent.size)
        } finally {
            // App.manager outlives the test, so a failed assertion must not leave rewarded ads
            // failing or loads held for later tests.
            App.manager.setFailing(AdType.Rewarded, false)
            App.manager.setHoldingLoads(false)
        }
    }

    @Test
    fun aBoostNotAboveThePriceStaysOnThePhoneAndTheServersRefusalIsShown() {
        val rival = TestUsers.other(coins = 100)
        val me = TestUsers.signIn(coins = 50)
        val activity = open()
        val first = slot(activity, 0)
        // The rival's bid makes the price the start price, so this user's boost has to be higher
        // than that.
        runBlocking { ApiController.makeBid(rival, first.id, first.start_coin) }
        idleSeconds(10)
        assertTrue(TestHost.idleUntil { slot(activity, 0).last_bid_user_id == rival })
        unlock(activity, 0)
        val row = row(activity, 0)
        // The slot already has a bid, so the button offers a boost rather than taking part.
        assertEquals(activity.getString(R.string.boost), row.boostBtn.text.toString())

        // A boost equal to the price is refused on the phone with a toast.
        row.boostEdt.setText(first.start_coin.toString())
        tap(row.boostBtn)
        assertEquals(activity.getString(R.string.amount_small), ShadowToast.getTextOfLatestToast())

        // 1,000 coins is more than the 50 this user has, which is also caught on the phone.
        row.boostEdt.setText("1000")
        tap(row.boostBtn)
        assertEquals(activity.getString(R.string.not_enaugh_coin), ShadowToast.getTextOfLatestToast())

        // The rival raises meanwhile; the screen still shows the old price, so the server refuses.
        runBlocking { ApiController.makeBid(rival, first.id, first.start_coin + 20) }
        // Start plus 10 beats the price the screen shows, so it passes the phone's checks. It is
        // still below the rival's start plus 20, so the server refuses it.
        row.boostEdt.setText((first.start_coin + 10).toString())
        tap(row.boostBtn)
        assertTrue(TestHost.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("higher than ${first.start_coin + 20}") == true })
        // The refused boost costs nothing.
        assertEquals(50, TestUsers.coins(me.ID))
        val info = runBlocking { ApiController.getSlotInfo(me.ID, first.id)!! }
        // The history holds only the rival's two bids, so none of this user's three attempts was
        // recorded.
        assertEquals(listOf(rival, rival), info.bids_history.map { it.user_id })
    }

    @Test
    fun freeSlotModeSwapsCoinsForBalanceAndAddsThePaymentsTab() {
        val store = TestHost.backend.store()
        store.setFreeSlots(true)
        try {
            val me = TestUsers.signIn(coins = 100)
            val activity = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
            val rv = slotsRv(activity)
            // In free-slot mode the list has four rows: the FAQ row at position 0 and offers after
            // it.
            assertTrue(TestHost.idleUntil { rv.adapter is FreeAuctionAdapter && rv.adapter!!.itemCount == 4 })
            // The subtitle counts 29 seconds here instead of 9, which is why 30 seconds are idled
            // later.
            assertEquals(activity.getString(R.string.update_after) + " 29", subtitle(activity))
            assertEquals(2, activity.findViewById<TabLayout>(R.id.tabs).tabCount)
            // Free-slot mode has no auction info item in the menu.
            assertNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.auction_info))

            TestHost.idleUntil { rv.findViewHolderForAdapterPosition(1) != null }
            fun offer() = FreeAuctionViewBinding.bind(rv.findViewHolderForAdapterPosition(1)!!.itemView)
            val faq = FreeAuctionViewBinding.bind(rv.findViewHolderForAdapterPosition(0)!!.itemView)
            assertEquals(View.VISIBLE, faq.faqTv.visibility)
            val layers = faq.faqTv.parent as ViewGroup   // the FAQ text lies above its row's lock
            // Children later in the group are drawn over earlier ones by default, so the FAQ text
            // stays readable above the lock.
            assertTrue(layers.indexOfChild(faq.faqTv) > layers.indexOfChild(faq.lockLyt))
            // The offer trades 100 coins for 5₽.
            assertEquals("5₽", offer().sumTv.text.toString())
            assertEquals("100", offer().currentPriceTv.text.toString())
            offer().lockImg.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(TestHost.idleUntil { offer().lockLyt.visibility == View.GONE })

            // The exchange spends all 100 coins, so the balance shows 5.0₽ and the coin count
            // drops to 0.
            offer().exchangeBtn.performClick()
            val balance = activity.findViewById<TextView>(R.id.balanceTv)
            assertTrue(TestHost.idleUntil { balance.text.toString() == "5.0₽" })
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.balanceLyt).visibility)
            assertEquals("0", activity.findViewById<TextView>(R.id.coinTv).text.toString())
            assertEquals(0, TestUsers.coins(me.ID))
            // The payments tab appears after the exchange, as the third tab.
            assertTrue(TestHost.idleUntil { activity.findViewById<TabLayout>(R.id.tabs).tabCount == 3 })
            assertEquals(activity.getString(R.string.payments), activity.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.text)

            // When the server stops the offers, the next poll brings the auction grid and its menu back.
            store.setFreeSlots(false)
            // Thirty seconds covers the 29-second countdown of the free-slot poll.
            idleSeconds(30)
            assertTrue(TestHost.idleUntil { rv.adapter is AuctionAdapter && rv.adapter!!.itemCount == 3 })
            assertTrue(TestHost.idleUntil { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.auction_info) != null })
        } finally {
            // The free-slot flag lives in the shared store, so it is cleared even when an
            // assertion fails.
            store.setFreeSlots(false)
        }
    }

    @Test
    fun theFaqRowOnAReusedHolderForgetsTheOfferItShowed() {
        TestHost.backend.store().setFreeSlots(true)
        try {
            val me = TestUsers.signIn(coins = 100)
            val rv = slotsRv(Robolectric.buildActivity(AuctionActivity::class.java).setup().get())
            assertTrue(TestHost.idleUntil { rv.adapter is FreeAuctionAdapter && rv.findViewHolderForAdapterPosition(1) != null })
            val holder = rv.findViewHolderForAdapterPosition(1)!!
            rv.adapter!!.bindViewHolder(holder, 0)   // scrolled back to the top: the offer's holder shows the FAQ
            val faq = FreeAuctionViewBinding.bind(holder.itemView)
            // The FAQ row clears the offer's sum text that the holder showed before.
            assertEquals("", faq.sumTv.text.toString())
            faq.lockImg.performClick()
            faq.exchangeBtn.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Neither tap opened the unlock dialog, and the exchange did not run, since the coins
            // stay at 100.
            assertNull(ShadowDialog.getLatestDialog())
            assertEquals(100, TestUsers.coins(me.ID))
        } finally {
            TestHost.backend.store().setFreeSlots(false)
        }
    }

    @Test
    fun theDrawerListsWhoIsOnlineAndTheInfoMenuOpensTheRules() {
        val me = TestUsers.signIn()
        val activity = open()
        activity.findViewById<View>(R.id.onlineBtn).performClick()
        // The drawer slides open as the screen draws its frames.
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLyt)
        assertTrue(Gestures.drawUntil(activity) { drawer.isDrawerOpen(GravityCompat.START) })
        val onlineTv = activity.findViewById<TextView>(R.id.onlineTv)
        // The label followed by ": " shows that the online data has arrived.
        assertTrue(TestHost.idleUntil { onlineTv.text.startsWith(activity.getString(R.string.last_online) + ": ") })
        val online = activity.findViewById<RecyclerView>(R.id.onlineRv)
        // The item's ID is turned into text before it is compared with the user's String ID.
        assertTrue(TestHost.idleUntil { (online.adapter as OnlineAdapter).currentList.any { it.ID.toString() == me.ID } })

        // Back closes the drawer first and stays on the screen.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(Gestures.drawUntil(activity) { !drawer.isDrawerVisible(GravityCompat.START) })
        // Back was used up closing the drawer, so the screen does not finish.
        assertFalse(activity.isFinishing)

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The info item is only in the menu in the normal auction mode.
        assertTrue(TestHost.idleUntil { toolbar.menu.findItem(R.id.auction_info) != null })
        toolbar.menu.performIdentifierAction(R.id.auction_info, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TextViewActivity::class.java.name, started.component?.className)
        // The rules text reaches TextViewActivity as its DATA extra.
        assertEquals(activity.getString(R.string.auction_faq_2), started.getStringExtra(TextViewActivity.DATA))
    }

    @Test
    fun countdownsShowEveryPartOfAMinuteOrAnHour() {
        // Under an hour, the time shows as minutes and seconds; 60,000 ms gives "01:00". From an
        // hour up, hours are added; 3,605,000 ms is 1 h 0 min 5 s, shown as "01:00:05".
        assertEquals("01:00", millisToTime(60_000))
        assertEquals("01:00:00", millisToTime(3_600_000))
        assertEquals("01:00:05", millisToTime(3_605_000))
    }
}
