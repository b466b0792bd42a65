/*
 * Exercises the main screen's clip feed under Robolectric, reaching each page through the
 * ViewPager2's child fragments by their "f" plus position tags. openFeed builds MainActivity,
 * confirms the welcome alert and taps the home item, after which page 0 must exist. Every wait
 * goes through MainActivity.idleUntil, which hands the decor view to Surfaces on each poll so the
 * players get surfaces to render to. Watch reports come from the backend store as "clip:flag"
 * strings, coins from Prefs, and ads from App.manager, whose failing and holding switches drive
 * the ad edge cases.
 */
package com.telnono.videos.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.cleversolutions.ads.AdType
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.Surfaces
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.common.Video
import com.telnono.videos.ui.MainActivity
import com.telnono.videos.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The clip feed (HomeFragment, VideosAdapter, VideoFragment) on the main screen. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * A getter, so each read asks TestHost for the current backend's store instead of keeping one
     * captured when the test class was built.
     */
    private val store get() = TestHost.backend.store()
    /**
     * Set only by openFeed; the tests that tear the screen down through it must call openFeed
     * first.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() = TestHost.setUp()

    /** The main screen, welcomed, with the clip feed opened from the bottom bar. */
    private fun openFeed(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The !! fails the test if no welcome alert is showing on launch; confirming it lets the
        // bottom bar be tapped next.
        Alerts.tap(Alerts.showing()!!, AlertDialog.BUTTON_POSITIVE)
        activity.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(R.id.navigation_home).performClick()
        assertTrue(activity.idleUntil { activity.page(0) != null })
        return activity
    }

    /** Runs the screen (its video surfaces included) until the condition holds. */
    private fun MainActivity.idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) =
        TestHost.idleUntil(timeoutMs) { Surfaces.give(window.decorView); condition() }

    private fun MainActivity.pager(): ViewPager2 = findViewById(R.id.clips_pager)

    /** The view of the clip page at this position, once the pager made it. */
    private fun MainActivity.page(position: Int): View? = fragment(position)?.view

    /**
     * Walks from the nav host to its shown destination, then to that fragment's child manager,
     * where ViewPager2's FragmentStateAdapter tags each page "f" plus its item id; this lookup
     * relies on item ids equal to positions.
     */
    private fun MainActivity.fragment(position: Int) =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentByTag("f$position")

    /**
     * Fails with a NullPointerException if the page is not made yet, and with a ClassCastException
     * if the view holds another player type.
     */
    private fun MainActivity.player(position: Int) = page(position)!!.findViewById<PlayerView>(R.id.player_view).player as ExoPlayer

    /** Swipes to the page and waits until it is shown. */
    private fun MainActivity.swipeTo(position: Int) {
        // Later pages exist only after more clips have loaded, so this waits for the adapter to
        // reach the position first.
        assertTrue(idleUntil { pager().adapter!!.itemCount > position })
        // No smooth scroll, so the switch happens at once without needing animation frames.
        pager().setCurrentItem(position, false)
        assertTrue(idleUntil { page(position) != null })
    }

    private fun MainActivity.clipId(position: Int) = page(position)!!.findViewById<TextView>(R.id.videoIdTv).text.toString()

    @Test
    fun clipsPlayAndEachIsReportedStartedThenEndedForCoins() {
        val id = TestUsers.signIn().ID
        val activity = openFeed()
        assertEquals(5, activity.pager().adapter!!.itemCount)
        assertEquals("1", activity.clipId(0))
        // Waits up to 20 s for clip 1's report with flag 1; the report list is the assertion
        // message, so a timeout shows what did arrive.
        assertTrue(store.watchReports(id).toString(), activity.idleUntil(20_000) { "1:1" in store.watchReports(id) })
        // it keeps looping, and stays reported once each way
        activity.idleUntil(3_000) { false }
        assertEquals(listOf("1:0", "1:1"), store.watchReports(id))
        // the server's coin total replaces the stored one
        assertTrue(activity.idleUntil { Prefs.user!!.coin == 1 })
        assertEquals("1", activity.findViewById<TextView>(R.id.coinTv).text.toString())
    }

    @Test
    fun aClipReportStillAtTheServerWritesNoUserBackAfterALogout() {
        val id = TestUsers.signIn().ID
        // Holding the store's lock keeps the backend from finishing the report, so the logout
        // below happens while that request is still in flight; the lock is released when the block
        // ends.
        synchronized(store) {
            Prefs.addWatchId("1")
            // The local watched count reaches 1 before the server has answered.
            assertTrue(TestHost.idleUntil { Prefs.watchedCount.value == 1 })
            // the report waits at the server meanwhile
            Thread.sleep(500)
            Prefs.logout()
        }
        // Once the lock is free the report completes; the extra second gives its response time to
        // be handled, and Prefs.user must stay null after it.
        assertTrue(TestHost.idleUntil { "1:1" in store.watchReports(id) })
        TestHost.idleUntil(1_000) { false }
        assertNull(Prefs.user)
    }

    @Test
    fun clipsReportedAtOnceAreEachCountedAndReportedOnce() {
        val id = TestUsers.signIn().ID
        // Two rounds with the same two clips: the second round's repeats must add no reports and
        // no count.
        repeat(2) {
            synchronized(store) {
                // Start and watch ids for both clips are queued while the backend is held, so all
                // four requests are outstanding together.
                for (clip in listOf("1", "2")) { Prefs.addStartId(clip); Prefs.addWatchId(clip) }
                Thread.sleep(300)
            }
            TestHost.idleUntil(3_000) { false }
        }
        // Sorted because the concurrent requests may reach the server in any order; each clip has
        // exactly one report with each flag.
        assertEquals(listOf("1:0", "1:1", "2:0", "2:1"), store.watchReports(id).sorted())
        assertEquals(2, Prefs.watchedCount.value)
    }

    @Test
    fun tapPausesAndResumesAndSoundMutes() {
        TestUsers.signIn()
        val activity = openFeed()
        val page = activity.page(0)!!
        // Waits until the player is really playing, so the tap below pauses from the playing
        // state.
        assertTrue(activity.idleUntil { activity.player(0).isPlaying })
        page.findViewById<View>(R.id.player_view).performClick()
        // A tap on the video clears playWhenReady and shows the play button; the play button sets
        // it again, and the sound button flips volume between 0 and 1 in step with Prefs.isMute.
        assertFalse(activity.player(0).playWhenReady)
        assertTrue(page.findViewById<View>(R.id.playBtn).visibility == View.VISIBLE)
        page.findViewById<View>(R.id.playBtn).performClick()
        assertTrue(activity.player(0).playWhenReady)
        page.findViewById<View>(R.id.soundBtn).performClick()
        assertEquals(0f, activity.player(0).volume)
        assertTrue(Prefs.isMute)
        page.findViewById<View>(R.id.soundBtn).performClick()
        assertEquals(1f, activity.player(0).volume)
        assertFalse(Prefs.isMute)
    }

    @Test
    fun rateOpensTheStorePage() {
        TestUsers.signIn()
        val activity = openFeed()
        val page = activity.page(0)!!
        // The share button is hidden for a plain user; the admin test below sees it.
        assertEquals(View.GONE, page.findViewById<View>(R.id.shareImg).visibility)
        page.findViewById<View>(R.id.rateImg).performClick()
        // Rating asks first; confirming starts the market URI for the app's package.
        Alerts.tap(Alerts.showing()!!, AlertDialog.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.telnono.videos", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theAdminSharesTheClipsAddress() {
        // User "1" is the account the admin checks accept, as PayoutsActivityTest also relies on.
        TestUsers.signInAs("1")
        val activity = openFeed()
        val share = activity.page(0)!!.findViewById<View>(R.id.shareImg)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs; the suppression covers this
        // one line.
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // the address the clip plays from, at the stand-in
        val address = activity.player(0).currentMediaItem!!.localConfiguration!!.uri.toString()
        // The clip is served from the local backend's /clips/ path on its port, and the shared
        // text ends with that exact address.
        assertTrue(address, address.startsWith("http://127.0.0.1:${TestHost.backend.port()}/clips/"))
        assertTrue(text, text.endsWith(address))
    }

    @Test
    fun moreClipsLoadNearTheEndAndEveryTenthShowsAnInterstitial() {
        TestUsers.signIn()
        val activity = openFeed()
        for (position in 1..8) activity.swipeTo(position)
        // the second-to-last page of 5 asked for more, and of 10 again: the clips go on, in order
        assertTrue(activity.idleUntil { activity.pager().adapter!!.itemCount == 15 })
        // Positions start at 0, so page 8 showing clip "9" means the loaded clips continue in
        // order without gaps or repeats.
        assertEquals("9", activity.clipId(8))
        // Nine pages have been seen so far (0 to 8), and no ad has been shown.
        assertEquals(emptyList<AdType>(), App.manager.shownAds)
        activity.swipeTo(9)
        // Reaching page 9, the tenth clip, shows exactly one interstitial.
        assertTrue(activity.idleUntil { App.manager.shownAds == listOf(AdType.Interstitial) })
    }

    @Test
    fun fiveWatchedClipsSendTheFlyingCoinWhoseAdAddsTenCoins() {
        val id = TestUsers.signIn().ID
        val activity = openFeed()
        // Each clip must be reported with flag 1 before moving on, so the five reports add one
        // coin each, reaching the 5 checked below.
        for (position in 0 until 5) {
            if (position > 0) activity.swipeTo(position)
            val clip = activity.clipId(position)
            assertTrue(activity.idleUntil(20_000) { "$clip:1" in store.watchReports(id) })
        }
        val coin = activity.findViewById<View>(R.id.coinsAnimBtn)
        assertTrue(activity.idleUntil { coin.visibility == View.VISIBLE && Prefs.user!!.coin == 5 })
        coin.performClick()
        val offer = Alerts.showing()!!
        assertEquals(activity.getString(R.string.ten_coin_desc), Alerts.message(offer))
        // Accepting the offer shows a rewarded ad, whose reward raises the coins from 5 to 15 on
        // the server and in the coin label.
        Alerts.tap(offer, AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.idleUntil { Prefs.user!!.coin == 15 })
        assertEquals(listOf(AdType.Rewarded), App.manager.shownAds)
        assertEquals("15", activity.findViewById<TextView>(R.id.coinTv).text.toString())
    }

    @Test
    fun aFailedInterstitialLoadLeavesNoCallbackForLaterLoads() {
        TestUsers.signIn()
        val activity = openFeed()
        // Interstitial loads fail while swiping through page 9; after failures are lifted, a fresh
        // load must not fire a callback left behind by the failed one, which would show an ad.
        App.manager.setFailing(AdType.Interstitial, true)
        for (position in 1..9) activity.swipeTo(position)
        App.manager.setFailing(AdType.Interstitial, false)
        App.manager.loadInterstitial()
        activity.idleUntil(500) { false }
        assertEquals(emptyList<AdType>(), App.manager.shownAds)
    }

    @Test
    fun anInterstitialLoadedAfterTheScreenClosedIsNotShown() {
        TestUsers.signIn()
        val activity = openFeed()
        // Loads are held while swiping to page 9, and the screen is destroyed before they are
        // released, so the late load must find no screen to show on.
        App.manager.setHoldingLoads(true)
        for (position in 1..9) activity.swipeTo(position)
        controller.pause().stop().destroy()
        App.manager.setHoldingLoads(false)
        TestHost.idleUntil(500) { false }
        assertEquals(emptyList<AdType>(), App.manager.shownAds)
    }

    @Test
    fun aNativeAdHeldByAPageIsDestroyedWithIt() {
        TestUsers.signIn()
        val activity = openFeed()
        // A NativeAd that only records destroy(); the other getters return just enough for the
        // page to hold it.
        var destroyed = false
        (activity.fragment(0) as VideoFragment).currentAd = object : NativeAd() {
            override fun getHeadline() = ""
            override fun getBody() = null
            override fun getCallToAction() = null
            override fun getIcon() = null
            override fun destroy() { destroyed = true }
        }
        // Destroying the screen must destroy the ad held by page 0.
        controller.pause().stop().destroy()
        assertTrue(destroyed)
    }

    @Test
    fun aRecreatedPageStillShowsItsClip() {
        TestUsers.signIn()
        // Hosts VideoFragment alone in a plain AppCompatActivity, with the app's no-action-bar
        // theme set before the fragment is added.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().setTheme(R.style.Theme_TikTop_NoActionBar)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, VideoFragment.newInstance(Video(clip_id = "7")), "v").commitNow()
        // recreate rebuilds the activity and restores the fragment under tag "v"; the clip id must
        // come back from what newInstance gave the fragment.
        val again = host.recreate().get().supportFragmentManager.findFragmentByTag("v")!!
        assertEquals("7", again.requireView().findViewById<TextView>(R.id.videoIdTv).text.toString())
    }
}
