/*
 * Checks the oil-tower screen against the backend. It covers buying a tower from the buy card in
 * row 0, and the alerts shown when coins or tokens are missing or the server refuses. It also
 * covers what a tower shows after time passes on the backend's clock, collecting its earnings into
 * the balance, and loading the list page by page. Rows are reached through the RecyclerView's view
 * holders, taps go through each row's collect button, and alerts are read and answered through
 * Alerts. The screen's timers are tested by moving the system clock and idling the main looper for
 * fixed durations.
 */
package com.telnono.videos.ui.tower

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.auction.AuctionActivity
import com.telnono.videos.utils.ArcProgress
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** J13: buying oil towers and collecting what they earn. */
@RunWith(RobolectricTestRunner::class)
class TowerActivityTest {
    private lateinit var activity: TowerActivity

    @Before
    fun setUp() = TestHost.setUp()

    private fun open() {
        activity = Robolectric.buildActivity(TowerActivity::class.java).setup().get()
    }

    private fun rv() = activity.findViewById<RecyclerView>(R.id.rv)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Waits until the position has a bound view holder, since rows appear only after the list
     * loads and lays out; the !! then fails plainly if the wait ran out.
     */
    private fun row(position: Int): View {
        TestHost.idleUntil { rv().findViewHolderForAdapterPosition(position) != null }
        return rv().findViewHolderForAdapterPosition(position)!!.itemView
    }
    private fun tap(row: View) {
        Thread.sleep(220)   // the row's button ignores taps within 200 ms of the last one
        row.findViewById<View>(R.id.collectBtn).performClick()
    }

    /** The alert showing now (not the wait dialog): its message, then [button] pressed. */
    private fun answer(button: Int): String {
        assertTrue(TestHost.idleUntil { Alerts.showing() != null })
        // The alert is read again after the wait, because idleUntil returns only whether one
        // appeared.
        val dialog = Alerts.showing()!!
        val message = Alerts.message(dialog)!!
        Alerts.tap(dialog, button)
        return message
    }

    @Test
    fun boughtTowerEarnsAndIsHarvested() {
        val user = TestUsers.signIn(coins = 100, tokens = 5)
        open()
        assertEquals(activity.getString(R.string.towers), activity.supportActionBar!!.title)
        // Row 0 is the buy card, so a count of 1 means the user owns no towers yet.
        assertTrue(TestHost.idleUntil { rv().adapter!!.itemCount == 1 })
        assertEquals("Cost: 100", row(0).findViewById<TextView>(R.id.costTv).text.toString())

        tap(row(0))
        assertEquals("Buy an oil tower for 100 coins?", answer(DialogInterface.BUTTON_POSITIVE))
        // The purchase adds a row and spends exactly the 100 coins and 5 tokens the user had, so
        // both counters read 0.
        assertTrue(TestHost.idleUntil { rv().adapter!!.itemCount == 2 && text(R.id.coinTv) == "0" && text(R.id.tokenTv) == "0" })
        // The screen is finished and opened again so that it loads the list anew after the
        // backend's clock moves.
        activity.finish()

        // Half a day later the tower has earned half a rouble of its one a day, and used 1/60 of its 30-day life.
        TestHost.backend.store().advance(Duration.ofHours(12))
        open()
        val tower = row(1)
        // 50% is the 0.50 earned out of the one rouble a day, matching the earned text checked
        // next.
        assertTrue(TestHost.idleUntil { tower.findViewById<TextView>(R.id.percentTv).text == "50%" })
        assertTrue(tower.findViewById<TextView>(R.id.moneyTv).text.startsWith("Earned: 0.50"))
        assertEquals(177f, tower.findViewById<ArcProgress>(R.id.lifeProgress).progress, 0.1f)

        tap(tower)
        // Collecting moves the 0.50 into the balance, shows the balance block and resets the tower
        // to 0%; row(1) is fetched again because the list may have rebound its rows.
        assertTrue(TestHost.idleUntil { text(R.id.balanceTv).startsWith("0.500") })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.balanceLyt).visibility)
        assertTrue(TestHost.idleUntil { row(1).findViewById<TextView>(R.id.percentTv).text == "0%" })
        assertEquals(0.5, runBlocking { ApiController.getUser(user.ID) }!!.user.balance, 1e-3)
    }

    @Test
    fun buyingWithoutCoinsOrTokensShowsWhatIsMissing() {
        TestUsers.signIn(coins = 50, tokens = 5)
        open()
        tap(row(0))
        assertEquals("You need 100 coins to buy a tower. Watch videos to earn more.", answer(DialogInterface.BUTTON_POSITIVE))
        // With 50 coins the alert names the 100 needed, and pressing its button finishes the
        // screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // The second case has enough coins but is one token short, on a newly opened screen.
        TestUsers.signIn(coins = 100, tokens = 4)
        open()
        tap(row(0))
        assertEquals(activity.getString(R.string.oil_need_token_dialog), answer(DialogInterface.BUTTON_POSITIVE))
        // Here the button of the alert leads to the auction screen, and no tower row is added.
        assertEquals(AuctionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, rv().adapter!!.itemCount)
    }

    @Test
    fun serversRefusalOfAPurchaseShowsItsReason() {
        val user = TestUsers.signIn()
        // Prefs shows more coins and tokens than the backend holds, so the app's own check passes
        // and asks for confirmation; the second alert then carries the server's refusal message.
        Prefs.user = user.copy(coin = 100, tokens = 5)   // coins and tokens since spent elsewhere
        open()
        tap(row(0))
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals("A tower costs 100 coins and 5 tokens.", answer(DialogInterface.BUTTON_POSITIVE))
        assertEquals(1, rv().adapter!!.itemCount)
    }

    /** A tower bought [hours] ago by the backend's clock, and the screen open on it. */
    private fun openOnATowerBought(hours: Long) = Robolectric.buildActivity(TowerActivity::class.java).also {
        val user = TestUsers.signIn(coins = 100, tokens = 5)
        // The tower is bought through the API before the screen starts, and the backend's clock
        // then moves, so the list the screen loads already counts those hours.
        runBlocking { ApiController.buyTower(user.ID) }
        TestHost.backend.store().advance(Duration.ofHours(hours))
        activity = it.setup().get()
        // Two rows: the buy card and the one tower.
        assertTrue(TestHost.idleUntil { rv().adapter!!.itemCount == 2 })
    }

    @Test
    fun aRowBoundLaterCountsTheTimeSinceTheListCame() {
        openOnATowerBought(6)
        // The system clock moves 6 more hours after the list arrived, so a row bound only now must
        // add them to the 6 hours the backend reported: 6 + 6 = 12 hours gives 50%, as in the test
        // above.
        ShadowSystemClock.advanceBy(Duration.ofHours(6))
        val adapter = rv().adapter as TowersAdapter
        // A holder is created and bound to position 1 by hand, outside the list's own layout.
        val late = adapter.createViewHolder(rv(), 0).also { adapter.bindViewHolder(it, 1) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("50%", late.item.percentTv.text.toString())
    }

    @Test
    fun leavingTheScreenStopsTheTowersTimers() {
        val screen = openOnATowerBought(6)
        val earned = row(1).findViewById<TextView>(R.id.moneyTv)
        // The activity goes through its whole teardown; if any tower timer still ran, a minute of
        // looper time would change the earned text.
        screen.pause().stop().destroy()
        val shown = earned.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(shown, earned.text.toString())
    }

    @Test
    fun towersLoadPageByPage() {
        val user = TestUsers.signIn(coins = 26 * 100, tokens = 26 * 5)
        // 26 towers are bought, one more than fit on a page.
        runBlocking { repeat(26) { ApiController.buyTower(user.ID) } }
        open()
        assertTrue(TestHost.idleUntil { rv().adapter!!.itemCount == 26 })   // the buy card and the first page of 25
        // Scrolling to the last loaded row fetches the next page, which holds the one remaining
        // tower: the buy card plus 25 plus 1 gives 27 rows.
        rv().scrollToPosition(25)
        assertTrue(TestHost.idleUntil { rv().adapter!!.itemCount == 27 })
    }
}
