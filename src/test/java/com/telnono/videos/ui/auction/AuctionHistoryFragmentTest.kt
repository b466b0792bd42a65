/*
 * Builds an auction history on the test backend by playing whole rounds: bids go through
 * ApiController, then the store's clock runs past the auction's end. Each test then opens the
 * history tab of AuctionActivity and reads AuctionHistoryFragment's list through its adapter's
 * currentList and its row views. Tests cover newest-first order with status text and colour,
 * loading the next page from the last row, the empty view with pull-to-refresh, and recreation of
 * the activity. Coins are granted first, so every bid in every round is affordable.
 */
package com.telnono.videos.ui.auction

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Store
import com.google.android.material.tabs.TabLayout
import com.telnono.videos.R
import com.telnono.videos.databinding.AuctionHistoryViewBinding
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.pullToRefresh
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.common.AuctionHistory
import com.telnono.videos.ui.auction.history.AuctionHistoryAdapter
import com.telnono.videos.ui.auction.history.AuctionHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AuctionHistoryFragmentTest {
    /**
     * This is a getter, so each use reads the store TestHost.backend holds at that moment.
     */
    private val store get() = TestHost.backend.store()

    @Before
    fun setUp() {
        TestHost.setUp()
        // Ends any round left running, so the first round of each test starts on fresh slots with
        // no bids.
        store.advance(Store.AUCTION_DURATION.plusMinutes(1))
    }

    /** One auction round: each bidder bids its raise over the start price on every live slot, then the stand-in's clock runs out. */
    private fun round(vararg bids: Pair<String, Int>) = runBlocking {
        // Slots are fetched once, before any bid. Each raise is therefore over the start price,
        // and a bidder with a larger raise outbids the ones before it.
        val slots = ApiController.getSlots(bids.first().first).slots
        // A refused bid throws and fails the test here.
        for ((user, raise) in bids) for (slot in slots) ApiController.makeBid(user, slot.id, slot.start_coin + raise)
        // Running the clock past the duration ends the round, which puts its slots into history
        // and brings fresh slots for the next round.
        store.advance(Store.AUCTION_DURATION.plusMinutes(1))
    }

    /** The history tab of the auction screen, as the user opens it. */
    private fun openHistory(controller: ActivityController<AuctionActivity> = Robolectric.buildActivity(AuctionActivity::class.java).setup()): Pair<AuctionActivity, View> {
        val activity = controller.get()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AuctionHistoryFragment>().single().requireView()
        // The progress view disappears once the first load has finished.
        assertTrue(TestHost.idleUntil { page.findViewById<View>(R.id.progress).visibility == View.GONE })
        return activity to page
    }

    private fun rows(page: View): List<AuctionHistory> =
        (page.findViewById<RecyclerView>(R.id.rv).adapter as AuctionHistoryAdapter).currentList

    private fun row(page: View, position: Int): AuctionHistoryViewBinding {
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        // Scrolling first makes RecyclerView lay out the row, so its holder exists.
        rv.scrollToPosition(position)
        TestHost.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return AuctionHistoryViewBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun wonAndLostAuctionsComeNewestFirstAndTheOlderPageFollows() {
        val me = TestUsers.signIn()
        val rival = TestUsers.other()
        store.grant(me.ID, 10_000, 0)
        store.grant(rival, 10_000, 0)
        // Each rival bid at start plus 1 beats this user's start price, so all three slots are
        // lost.
        round(me.ID to 0, rival to 1)          // three lost
        repeat(6) { round(me.ID to 0) }        // eighteen won
        val (activity, page) = openHistory()
        // Six rounds of three won slots plus three lost make 21 results, and the first page holds
        // 20.
        assertEquals(20, rows(page).size)
        val newest = row(page, 0)
        assertEquals(activity.getString(R.string.slot_win), newest.statusTv.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.primary), newest.statusTv.currentTextColor)

        // Reaching the last row asks for the page after it.
        row(page, 19)
        assertTrue(TestHost.idleUntil { rows(page).size == 21 })
        // Newest first means the 18 wins (status 1) come before the 3 losses (status 0), 21 rows
        // in all.
        assertEquals(List(18) { 1 } + List(3) { 0 }, rows(page).map { it.status })
        val oldest = row(page, 20)
        assertEquals(activity.getString(R.string.slot_lost), oldest.statusTv.text.toString())
        // Lost rows are red and won rows use the primary colour.
        assertEquals(android.graphics.Color.RED, oldest.statusTv.currentTextColor)
        // The coin and amount cells show the row's bid_coins and sum_slot text as they are.
        assertEquals(rows(page)[20].bid_coins, oldest.coinTv.text.toString())
        assertEquals(rows(page)[20].sum_slot, oldest.amountTv.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun noAuctionsShowTheEmptyViewAndAPullBringsTheNewResult() {
        val me = TestUsers.signIn()
        store.grant(me.ID, 1_000, 0)
        val (activity, page) = openHistory()
        // With no results, the empty view shows.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptyView).visibility)

        // This round ends after the page has loaded, so the list only shows it after a refresh.
        round(me.ID to 0)
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipe)
        pullToRefresh(swipe)
        // One round on three slots gives three won rows.
        assertTrue(TestHost.idleUntil { rows(page).size == 3 })
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(activity.getString(R.string.slot_win), row(page, 0).statusTv.text.toString())
    }

    @Test
    fun turningThePhoneKeepsTheFirstPageWithoutDoubles() {
        val me = TestUsers.signIn()
        store.grant(me.ID, 10_000, 0)
        repeat(7) { round(me.ID to 0) }        // 21 won: the first page of 20 does not end the list
        val controller = Robolectric.buildActivity(AuctionActivity::class.java).setup()
        assertEquals(20, rows(openHistory(controller).second).size)
        // recreate() destroys and rebuilds the activity, as turning the phone does.
        controller.recreate()
        val (_, page) = openHistory(controller)
        // The wait is expected to run out; the 2,000 ms give any doubled page time to arrive
        // before the count is checked.
        TestHost.idleUntil(2_000) { rows(page).size > 20 }
        assertEquals(20, rows(page).size)
    }
}
