/*
 * Robolectric test of the payout board on the auction screen's third tab. paidPayout runs a whole
 * payout on the backend through ApiController: a new user gets coins, buys a slot with them, files
 * a payout, and the payout is accepted. It returns that user's id. The test signs in a different
 * slot owner, checks the board's top row, then completes a second payout and pulls to refresh to
 * see the new one go to the top.
 */
package com.telnono.videos.ui.auction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.telnono.videos.R
import com.telnono.videos.databinding.PaymentViewBinding
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.pullToRefresh
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.methods.UpdatePayout
import com.telnono.videos.ui.auction.payment.PaymentsHistoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsHistoryFragmentTest {
    /**
     * Being a getter, this reads TestHost.backend's store on each use, after setUp has run.
     */
    private val store get() = TestHost.backend.store()

    @Before
    fun setUp() {
        TestHost.setUp()
    }

    /** A user swaps coins for a free slot's roubles, asks for a Payeer payout, and the admin pays it. */
    private fun paidPayout(slotId: String, coins: Int, sum: Int): String = runBlocking {
        val earner = TestUsers.other()
        // The coins granted here are what buySlot then spends on the slot.
        store.grant(earner, coins, 0)
        assertTrue(ApiController.buySlot(earner, slotId))
        assertTrue(ApiController.payout(earner, "P1234567", sum.toString()))
        // single fails unless exactly one listed application belongs to this earner.
        val application = ApiController.getLocalPayouts("1").single { it.User_ID == earner }
        assertTrue(ApiController.updateApplication("1", application.ID, UpdatePayout.ResultCode.Accept))
        // The earner's id is the block's last value, which runBlocking returns.
        earner
    }

    private fun row(rv: RecyclerView, position: Int): PaymentViewBinding {
        // Waits for the row at position to be bound before it is read.
        TestHost.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return PaymentViewBinding.bind(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theBoardListsRecentPayoutsAndAPullBringsTheNewOne() {
        val first = paidPayout(slotId = "f2", coins = 180, sum = 10)
        val me = TestUsers.other()
        // The viewing user gets coins and buys a slot like an earner does, but files no payout.
        store.grant(me, 100, 0)
        runBlocking { ApiController.buySlot(me, "f1") }
        TestUsers.signInAs(me)

        val activity = Robolectric.buildActivity(AuctionActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // The board is the third of three tabs, at index 2.
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PaymentsHistoryFragment>().single().requireView()
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        assertTrue(TestHost.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        // Once the list has rows, the empty view must be hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyView).visibility)
        // A row shows its rank, the earner's name and the sum followed by ₽, so 10 becomes "10₽".
        assertEquals(listOf("1.", "User $first", "10₽"), row(rv, 0).run { listOf(numTv, nameTv, sumTv) }.map { it.text.toString() })

        val second = paidPayout(slotId = "f3", coins = 400, sum = 20)
        // After the pull, the newer 20₽ payout takes row 0 and the older one moves down to rank
        // "2.", so the board lists newest first, numbered from 1.
        pullToRefresh(page.findViewById<SwipeRefreshLayout>(R.id.swipe))
        assertTrue(TestHost.idleUntil { row(rv, 0).nameTv.text.toString() == "User $second" })
        assertEquals("20₽", row(rv, 0).sumTv.text.toString())
        assertEquals(listOf("2.", "User $first"), row(rv, 1).run { listOf(numTv, nameTv) }.map { it.text.toString() })
    }
}
