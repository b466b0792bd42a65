package com.telnono.videos.ui.awards

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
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
        Triple(it.findViewById<TextView>(R.id.amount_tv).text.toString(), desc.text.toString(), desc.currentTextColor == Color.GREEN)
    }

    /**
     * A finger pulling the list down from its top. The widget starts the refresh when its spinner's
     * animation ends, which the framework reports to the spinner view while drawing a frame; Robolectric
     * runs the animation but draws no frame, so that one call is made here.
     */
    private fun pull(swipe: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in listOf(60f, 200f, 400f, 600f)) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0))
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 600f, 0))
        assertTrue(swipe.isRefreshing)
        val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun historyShowsPaidAndRefusedPayoutsAndPullRefreshes() {
        val user = TestUsers.signIn(balance = 100.0)
        runBlocking {
            ApiController.payout(user.ID, "P111", "20")
            ApiController.payout(user.ID, "P222", "30")
            val (paid, refused) = ApiController.getLocalPayouts("1").filter { it.User_ID == user.ID }.sortedBy { it.sum }
            ApiController.updateApplication("1", paid.ID, UpdatePayout.ResultCode.Accept)
            ApiController.updateApplication("1", refused.ID, UpdatePayout.ResultCode.Reject, "Wrong wallet")
        }
        val activity = Robolectric.buildActivity(AwardsActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        val rv = activity.findViewById<RecyclerView>(R.id.exHistoryRv)
        assertTrue(TestHost.idleUntil { rv.childCount == 2 })
        assertEquals(listOf(Triple("30₽", "Wrong wallet", false), Triple("20₽", "", true)), rows(rv))

        runBlocking { ApiController.payout(user.ID, "P333", "15") }
        pull(activity.findViewById(R.id.exchangeSwipe))
        assertTrue(TestHost.idleUntil { rv.childCount == 3 })
        assertEquals(Triple("15₽", "", false), rows(rv).first())
    }
}
