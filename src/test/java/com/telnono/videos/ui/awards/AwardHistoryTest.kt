/*
 * Robolectric test of the awards screen's payout history tab. The signed-in user files two payouts
 * through ApiController; one is accepted and the other is rejected with a reason. The activity
 * then opens on the second tab, and rows reads each visible row's sum, its comment and whether
 * that comment is green. A third payout, filed later and not processed, must appear after a pull
 * to refresh.
 */
package com.telnono.videos.ui.awards

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.host.pullToRefresh
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.protocol.methods.UpdatePayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J12: the payout history tab of the awards screen. */
@RunWith(RobolectricTestRunner::class)
class AwardHistoryTest {
    @Before
    fun setUp() = TestHost.setUp()

    /** What the history rows show: sum, comment and whether the comment is green. */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }.map {
        val desc = it.findViewById<TextView>(R.id.desc_tv)
        // Only text colored exactly Color.GREEN counts as green.
        Triple(it.findViewById<TextView>(R.id.amount_tv).text.toString(), desc.text.toString(), desc.currentTextColor == Color.GREEN)
    }

    @Test
    fun historyShowsPaidAndRefusedPayoutsAndPullRefreshes() {
        val user = TestUsers.signIn(balance = 100.0)
        runBlocking {
            ApiController.payout(user.ID, "P111", "20")
            ApiController.payout(user.ID, "P222", "30")
            // Sorting by sum makes the 20 payout the one accepted and the 30 payout the one
            // refused.
            val (paid, refused) = ApiController.getLocalPayouts("1").filter { it.User_ID == user.ID }.sortedBy { it.sum }
            ApiController.updateApplication("1", paid.ID, UpdatePayout.ResultCode.Accept)
            ApiController.updateApplication("1", refused.ID, UpdatePayout.ResultCode.Reject, "Wrong wallet")
        }
        val activity = Robolectric.buildActivity(AwardsActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        val rv = activity.findViewById<RecyclerView>(R.id.exHistoryRv)
        // childCount counts only attached row views, so this waits until two rows are on screen.
        assertTrue(TestHost.idleUntil { rv.childCount == 2 })
        // The newer 30₽ row comes first, showing the rejection reason in a color that is not
        // green; the accepted 20₽ row shows "Paid" in green.
        assertEquals(listOf(Triple("30₽", "Wrong wallet", false), Triple("20₽", "Paid", true)), rows(rv))

        runBlocking { ApiController.payout(user.ID, "P333", "15") }
        pullToRefresh(activity.findViewById(R.id.exchangeSwipe))
        assertTrue(TestHost.idleUntil { rv.childCount == 3 })
        // The unprocessed payout goes to the top, reading "Pending" in a color that is not green.
        assertEquals(Triple("15₽", "Pending", false), rows(rv).first())
    }
}
