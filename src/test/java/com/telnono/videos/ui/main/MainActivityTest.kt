/*
 * Tests MainActivity's shell under Robolectric: the coin and token counts it shows, the one-time
 * welcome alert and bottom-bar routing. It also covers the 5-coin gate on the auction, the
 * double-back exit, the paged online-users drawer, and a stored language that survives
 * App.attachBaseContext. signIn registers a user, optionally grants a token and ad coins on the
 * server, then copies the server's user into Prefs so the launch starts already signed in.
 * Navigation is read from the nav host's current destination, and started activities from the
 * Robolectric shadow.
 */
package com.telnono.videos.ui.main

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.MainActivity
import com.telnono.videos.ui.auction.AuctionActivity
import com.telnono.videos.ui.tower.TowerActivity
import com.telnono.videos.utils.Prefs
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    /** A new user of the stand-in, signed in here; with an ad's 10 coins and a token when asked. */
    private fun signIn(coins: Boolean = false, token: Boolean = false): String = runBlocking {
        val id = TestUsers.signIn().ID
        // The token first: the ad's coins start a refresh of the stored user that must find both.
        if (token) ApiController.addToken(id)
        if (coins) ApiController.addAdsCoins(id)
        Prefs.user = ApiController.getUser(id)!!.user
        id
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun MainActivity.tapBar(item: Int) {
        findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(item).performClick()
        // The condition never holds, so every tap is followed by a full 500 ms of looper time.
        TestHost.idleUntil(500) { false }
    }

    @Test
    fun showsCoinsAndTokensAndWelcomesOnce() {
        signIn(coins = true, token = true)
        val activity = launch()
        assertEquals(R.id.navigation_menu, activity.destination())
        // One ad grant shows as 10 coins, and one token as a badge of 1 on the towers item.
        assertEquals("10", activity.findViewById<TextView>(R.id.coinTv).text.toString())
        assertEquals(1, activity.findViewById<BottomNavigationView>(R.id.nav_view).getBadge(R.id.navigation_towers)?.number)
        val welcome = Alerts.showing()!!
        assertEquals(activity.getString(R.string.new_info), Alerts.message(welcome))
        Alerts.tap(welcome, AlertDialog.BUTTON_POSITIVE)
        // A second launch shows no welcome, since the first one was confirmed.
        launch()
        assertNull(Alerts.showing())
    }

    @Test
    fun bottomBarRoutesToTowersProfileHomeAndMenu() {
        signIn()
        val activity = launch()
        activity.tapBar(R.id.navigation_towers)
        // Towers starts a separate activity rather than moving to a destination.
        assertEquals(TowerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.tapBar(R.id.navigation_profile)
        assertEquals(R.id.navigation_profile, activity.destination())
        activity.tapBar(R.id.navigation_home)
        assertEquals(R.id.navigation_home, activity.destination())
        activity.tapBar(R.id.navigation_menu)
        assertEquals(R.id.navigation_menu, activity.destination())
    }

    @Test
    fun auctionOpensOnlyFromFiveCoins() {
        val id = signIn()
        val activity = launch()
        activity.tapBar(R.id.navigation_auction)
        // A user below 5 coins gets the need_coin message formatted with 5, and no activity
        // starts.
        assertEquals(activity.getString(R.string.need_coin, 5), Alerts.message(Alerts.showing()))
        assertNull(shadowOf(activity).nextStartedActivity)
        Alerts.tap(Alerts.showing()!!, AlertDialog.BUTTON_POSITIVE)
        runBlocking { ApiController.addAdsCoins(id) }
        // updateUserData refreshes the stored user from the server; waiting for the coin label to
        // read 10 makes sure the refresh landed before the second tap.
        ApiController.updateUserData()
        assertTrue(TestHost.idleUntil { activity.findViewById<TextView>(R.id.coinTv).text.toString() == "10" })
        activity.tapBar(R.id.navigation_auction)
        assertEquals(AuctionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun backFromTheMenuGoesHomeAndTwiceOnHomeExits() {
        signIn()
        val activity = launch()
        // The first back on the menu goes home; the first back on home only shows a toast, and the
        // second one finishes the screen.
        activity.onBackPressed()
        assertEquals(R.id.navigation_home, activity.destination())
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.press_back), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlineDrawerLoadsAndPagesThroughTheOnlineUsers() {
        // more users online than one page of 50
        runBlocking { repeat(55) { ApiController.registerOrSign("") } }
        signIn()
        val activity = launch()
        Alerts.tap(Alerts.showing()!!, AlertDialog.BUTTON_POSITIVE)
        activity.findViewById<View>(R.id.onlineBtn).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.onlineRv)
        // Robolectric draws no frames; the drawer slides in computeScroll, which each frame's draw calls
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLyt)
        assertTrue(TestHost.idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) })
        // The first page of the drawer holds 50 rows.
        assertTrue(TestHost.idleUntil { (list.adapter?.itemCount ?: 0) == 50 })
        // The header reads the last_online label, a colon and a space, then the total; stripping
        // that prefix leaves the number, which must exceed one page.
        val count = activity.findViewById<TextView>(R.id.onlineTv).text.toString()
            .removePrefix(activity.getString(R.string.last_online) + ": ").toInt()
        assertTrue(count > 50)
        // scrolling to the last row asks for the next pages until all are shown
        assertTrue(TestHost.idleUntil {
            // Each poll scrolls to the current last row so the list asks for the next page, until
            // the row count equals the header's total.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == count
        })
        list.scrollToPosition(count - 1)
        assertTrue(TestHost.idleUntil { list.findViewHolderForAdapterPosition(count - 1) != null })
        val last = list.findViewHolderForAdapterPosition(count - 1)!!.itemView
        // Rows are numbered from 1, so the last one reads the count and a dot; it shows the
        // signed-in user, who registered after the 55 others.
        assertEquals("$count.", last.findViewById<TextView>(R.id.numTv).text.toString())
        assertEquals(Prefs.user!!.name, last.findViewById<TextView>(R.id.nameTv).text.toString())
    }

    @Test
    fun aChosenLanguageIsReadAgainAtTheNextStart() {
        // The default Locale is saved and restored in finally, since applying the language may
        // change it for the whole JVM.
        val locale = Locale.getDefault()
        try {
            Prefs.lang = "ru"
            // attachBaseContext is protected on ContextWrapper, so it is reached by reflection and
            // called on a new App with the test application's base context.
            val attach = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            attach.isAccessible = true
            attach.invoke(App(), RuntimeEnvironment.getApplication().baseContext)
            // The stored language is still "ru" after the app reads its settings at start.
            assertEquals("ru", Prefs.lang)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
