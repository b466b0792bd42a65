/*
 * Checks the menu destination that MainActivity lands on after launch. Each button either starts
 * its activity or navigates, and find-the-token starts the game only when the user has not found a
 * token today by the server's clock. open builds the screen, closes the first-start alert and
 * polls until the findToken view exists. tap clicks and then runs the looper a bounded 200 ms.
 * started pops the next started activity's class name, so each call consumes one start.
 */
package com.telnono.videos.ui.home

import android.view.View
import androidx.navigation.findNavController
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.MainActivity
import com.telnono.videos.ui.awards.AwardsActivity
import com.telnono.videos.ui.findtoken.FindTokenActivity
import com.telnono.videos.ui.helpers.GamesActivity
import com.telnono.videos.ui.helpers.TextViewActivity
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4: the menu the main screen shows after launch, and its daily gate on the find-the-token game. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = TestHost.setUp()

    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Alerts.close()    // the welcome alert of a first start
        // The main screen animates without end: the looper runs for a bounded time, never until idle.
        assertTrue(TestHost.idleUntil { activity.findViewById<View>(R.id.findToken) != null })
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        TestHost.idleUntil(200) { false }
    }

    private fun started(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun eachButtonOpensItsScreenAndStartGoesBackToTheFeed() {
        TestUsers.signIn()
        open()
        // Launch lands on the menu, not on the home feed.
        assertEquals(R.id.navigation_menu, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)

        tap(R.id.awardBtn)
        assertEquals(AwardsActivity::class.java.name, started())
        tap(R.id.discuss_btn)
        assertEquals(DiscussActivity::class.java.name, started())
        tap(R.id.games_btn)
        assertEquals(GamesActivity::class.java.name, started())
        tap(R.id.faqBtn)
        val faq = shadowOf(activity).nextStartedActivity
        assertEquals(TextViewActivity::class.java.name, faq.component!!.className)
        // The FAQ text travels in the TextViewActivity.DATA extra.
        assertEquals(activity.getString(R.string.main_faq), faq.getStringExtra(TextViewActivity.DATA))

        tap(R.id.startBtn)
        assertEquals(R.id.navigation_home, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun findTokenStartsTheGameForAUserWhoHasNotFoundOneToday() {
        TestUsers.signIn()
        open()
        tap(R.id.findToken)
        // The game starts only after an asynchronous check, so this polls with peek, which leaves
        // the intent for started() to consume.
        assertTrue(TestHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(FindTokenActivity::class.java.name, started())
    }

    @Test
    fun aUserWhoFoundATokenTodayIsToldToEarnCoinsInstead() {
        val user = TestUsers.signIn()
        runBlocking {   // a find recorded at the server's now, as the game's claim records it
            val now = ApiController.getUser(user.ID)!!.server_Time
            ApiController.updateUser(user.ID, user.name ?: "", null, now, 1)
        }
        open()
        tap(R.id.findToken)
        assertTrue(TestHost.idleUntil { Alerts.showing() != null })
        // Alerts.close returns the closed alert's message, so this both checks and dismisses it.
        assertEquals(activity.getString(R.string.you_can_earn_coins), Alerts.close())
        // Nothing is started when the alert shows instead.
        assertNull(started())
    }

    @Test
    fun findTokenWhenTheProfileCannotBeFetchedStartsNothingAndDoesNotCrash() {
        TestUsers.signIn()
        open()
        // Removes the stored user after the screen has opened, so the tap runs without one.
        Prefs.user = null
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }   // the IO thread the fetch ends on
        try {
            tap(R.id.findToken)
            TestHost.idleUntil(1_000) { false }
        } finally {
            // Restored even if the tap throws, so later tests keep the normal uncaught-exception
            // behavior.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Any uncaught exception on any thread during the tap would be recorded and fail here.
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(started())
    }
}
