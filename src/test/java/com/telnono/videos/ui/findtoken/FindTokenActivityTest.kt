/*
 * Robolectric tests of the nine-cell find-the-token game. The game's state lives in Prefs:
 * tokenPosition holds the cell hiding the token, and findToken holds each cell's remaining count,
 * which starts at 30. Each tap lowers a cell's count; at 0 the cell shows an ad icon and opens
 * only through a rewarded ad. open dismisses the info alert shown at start, and openAfterAd taps a
 * zeroed cell and accepts the ad prompt. The tests cover claiming the token, opening an empty
 * cell, and how the ad manager's failing or held loads affect opening a cell.
 */
package com.telnono.videos.ui.findtoken

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cleversolutions.ads.AdType
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J5: the find-the-token game: counting cells down, opening them after an ad, claiming the token. */
@RunWith(RobolectricTestRunner::class)
class FindTokenActivityTest {
    private lateinit var activity: FindTokenActivity

    @Before
    fun setUp() = TestHost.setUp()

    private fun open() {
        activity = Robolectric.buildActivity(FindTokenActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.find_token_info), pressOk())
    }

    private fun cell(index: Int): View =
        (activity.findViewById<ViewGroup>(R.id.gameLyt).getChildAt(index / 3) as ViewGroup).getChildAt(index % 3)

    private fun label(index: Int) = cell(index).findViewById<TextView>(R.id.nameTv).text.toString()

    private fun tap(index: Int) {
        Thread.sleep(60)   // a cell ignores taps within 50 ms of the last one
        cell(index).performClick()
        // 20 ms of looper time let the work the tap posted run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Presses OK on the alert showing now and returns its message. */
    private fun pressOk(): String? {
        TestHost.idleUntil { Alerts.showing() != null }
        // Returns null if no alert appeared within the wait.
        val dialog = Alerts.showing() ?: return null
        val message = Alerts.message(dialog)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return message
    }

    /** Taps a cell whose count is down to 0, accepts the ad, and lets the rewarded ad play to its close. */
    private fun openAfterAd(index: Int) {
        tap(index)
        assertEquals(activity.getString(R.string.need_seen_ad), pressOk())
    }

    @Test
    fun tappingTheTokenCellDownAndWatchingTheAdLetsThePlayerClaimTheToken() {
        val user = TestUsers.signIn(tokens = 2)
        open()
        val token = Prefs.tokenPosition
        // other is the next cell, wrapping from 8 back to 0, so it is never the token's cell.
        val other = (token + 1) % 9
        assertEquals("30", label(token))

        tap(other)
        // One tap lowers the count from 30 to 29, both on the label and in Prefs.
        assertEquals("29", label(other))
        assertEquals(29, Prefs.findToken[other])

        // 30 taps bring the token cell from 30 to 0, so its label empties and the ad icon shows.
        repeat(30) { tap(token) }
        assertEquals("", label(token))
        assertEquals(View.VISIBLE, cell(token).findViewById<View>(R.id.adImg).visibility)
        openAfterAd(token)

        assertTrue(TestHost.idleUntil { activity.findViewById<View>(R.id.earn_lyt).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, cell(token).findViewById<View>(R.id.tokenImg).visibility)
        // Once the token is found, the other cell shows the empty text.
        assertEquals(activity.getString(R.string.empty), label(other))

        Thread.sleep(210)
        activity.findViewById<View>(R.id.getBtn).performClick()
        assertEquals(activity.getString(R.string.you_earned_1_token), pressOk())
        assertTrue(activity.isFinishing)

        val info = runBlocking { ApiController.getUser(user.ID) }!!
        // The user started with 2 tokens and earned 1, giving 3.
        assertEquals(3, info.user.tokens)
        assertEquals(1, info.user.find_Token_Count)
        assertNotNull(info.user.last_Find_Token_Time)
        // The next game hides the token anew.
        assertEquals(-1, Prefs.tokenPosition)
        // Every cell's count is back at 30.
        assertEquals(List(9) { 30 }, Prefs.findToken)
    }

    @Test
    fun anEmptyCellOpenedAfterTheAdStaysOpenAndTheGameGoesOn() {
        val user = TestUsers.signIn()
        // A game left off earlier: the token under cell 4, cell 0 counted down to 0.
        Prefs.tokenPosition = 4
        Prefs.findToken = listOf(0, 30, 30, 30, 30, 30, 30, 30, 30)
        open()
        assertEquals(View.VISIBLE, cell(0).findViewById<View>(R.id.adImg).visibility)

        openAfterAd(0)
        assertTrue(TestHost.idleUntil { label(0) == activity.getString(R.string.empty) })
        // An opened empty cell is stored with a count of -1.
        assertEquals(-1, Prefs.findToken[0])
        assertEquals(View.GONE, activity.findViewById<View>(R.id.earn_lyt).visibility)
        // The token cell is untouched and still shows 30.
        assertEquals("30", label(4))
        // Opening an empty cell earns no token, so the user stays at 0.
        assertEquals(0, runBlocking { ApiController.getUser(user.ID) }!!.user.tokens)
    }

    /** A game left off earlier: the token under cell 4, cell 0 counted down to 0 and waiting for an ad. */
    private fun openWithCell0AtAd() {
        TestUsers.signIn()
        Prefs.tokenPosition = 4
        Prefs.findToken = listOf(0, 30, 30, 30, 30, 30, 30, 30, 30)
        open()
        openAfterAd(0)
    }

    @Test
    fun aFailedAdLoadOpensTheCellAndALaterLoadShowsNoAd() {
        // Rewarded loads are set to fail before the screen opens.
        App.manager.setFailing(AdType.Rewarded, true)
        openWithCell0AtAd()
        // Even when the rewarded ad fails to load, the cell still opens.
        assertTrue(TestHost.idleUntil { label(0) == activity.getString(R.string.empty) })
        App.manager.setFailing(AdType.Rewarded, false)
        App.manager.loadRewardedAd()
        // A condition that never holds makes this idle for the whole timeout, giving the later
        // load time to finish.
        TestHost.idleUntil(300) { false }
        // The cell was already open, so the ad loaded afterwards is never shown.
        assertEquals(emptyList<AdType>(), App.manager.shownAds)
    }

    @Test
    fun anotherAdTypeLoadingFirstStillLeavesTheRewardedAdToOpenTheCell() {
        App.manager.setFailing(AdType.Rewarded, true)
        // Loads are held pending, with an interstitial requested before the rewarded one.
        App.manager.setHoldingLoads(true)
        App.manager.loadInterstitial()
        openWithCell0AtAd()
        App.manager.setFailing(AdType.Rewarded, false)
        App.manager.setHoldingLoads(false)
        // Once the loads are released and rewarded loads work again, the cell opens, and the
        // rewarded ad is the only ad shown.
        assertTrue(TestHost.idleUntil(3_000) { label(0) == activity.getString(R.string.empty) })
        assertEquals(listOf(AdType.Rewarded), App.manager.shownAds)
    }
}
