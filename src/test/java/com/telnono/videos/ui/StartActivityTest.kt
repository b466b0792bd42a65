/*
 * Launches StartActivity the way the launcher does and follows each route off the start screen.
 * Server-side conditions are set on the backend store before the launch and cleared in @After, so
 * later tests get no update offer and a normal registration. Each test waits with
 * TestHost.idleUntil until the activity finishes or an alert appears. It then reads the next
 * started activity from the shadow or taps a dialog button through Alerts. Prefs.user shows
 * whether a sign-in happened.
 */
package com.telnono.videos.ui

import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.utils.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    /**
     * This is a getter, so every use reads the store TestHost.backend holds at that moment.
     */
    private val store get() = TestHost.backend.store()

    @Before
    fun setUp() = TestHost.setUp()

    @After
    fun resetServer() {
        // The update and registration flags apply server-wide, so they are cleared after every
        // test. setLocked applies to one user ID and is not reset here.
        store.setUpdate(false, false)
        store.setRegisterWithoutUser(false)
    }

    /**
     * setup() takes the activity through create, start and resume, so the start screen's launch
     * work begins at once.
     */
    private fun launch() = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

    private fun alertOn(activity: StartActivity): AlertDialog {
        // idleUntil returns false if no alert ever shows, so the failure happens here rather than
        // at the !! below.
        assertTrue(TestHost.idleUntil { Alerts.showing() != null })
        return Alerts.showing()!!
    }

    @Test
    fun firstStartRegistersAndOpensTheMainScreen() {
        val activity = launch()
        // Finishing is the sign that the start screen has handed over.
        assertTrue(TestHost.idleUntil { activity.isFinishing })
        assertNotNull(Prefs.user)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun laterStartSignsInTheSameUser() {
        val first = launch()
        assertTrue(TestHost.idleUntil { first.isFinishing })
        val id = Prefs.user!!.ID
        // The second launch finds the user that the first one saved in Prefs and signs that user
        // in, instead of registering a new one.
        val later = launch()
        assertTrue(TestHost.idleUntil { later.isFinishing })
        assertEquals(id, Prefs.user!!.ID)
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component?.className)
    }

    @Test
    fun lockedUserStopsAtTheLockedAlert() {
        // signIn registers the user and stores it in Prefs, so the launch signs in exactly the
        // user that the store has just locked.
        store.setLocked(TestUsers.signIn().ID, true)
        val activity = launch()
        val alert = alertOn(activity)
        assertEquals(activity.getString(R.string.locked), Alerts.message(alert))
        // A locked user is never sent on to MainActivity.
        assertNull(shadowOf(activity).nextStartedActivity)
        Alerts.tap(alert, AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hardUpdateOffersOnlyUpdateOrExit() {
        store.setUpdate(true, true)
        val activity = launch()
        val alert = alertOn(activity)
        assertEquals(activity.getString(R.string.update_available), Alerts.message(alert))
        // The hard update dialog cannot be dismissed by back or an outside tap, so only update or
        // exit remain.
        assertFalse(shadowOf(alert).isCancelable)
        assertEquals(activity.getString(R.string.exit), alert.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        Alerts.tap(alert, AlertDialog.BUTTON_POSITIVE)
        assertEquals("market://details?id=com.telnono.videos", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun softUpdateCanBeCancelledIntoTheMainScreen() {
        // Only the second flag differs from the hard case, and that makes the dialog cancelable
        // and its negative button lead on to MainActivity.
        store.setUpdate(true, false)
        val activity = launch()
        val alert = alertOn(activity)
        assertTrue(shadowOf(alert).isCancelable)
        Alerts.tap(alert, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noSettingsInTheAnswerStillOpensTheMainScreen() {
        val activity = launch()   // its sign-in waits 300 ms, which the looper does not reach here
        TestUsers.signIn()
        // Prefs now holds a user but no settings, and openMain is called directly, which skips the
        // delayed sign-in.
        Prefs.settings = null
        activity.openMain()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aRegistrationAnsweredWithoutAUserShowsTheSignInError() {
        // The server now answers registration without a user object.
        store.setRegisterWithoutUser(true)
        val activity = launch()
        assertEquals(activity.getString(R.string.error_sing), Alerts.message(alertOn(activity)))
    }

    @Test
    fun offlineShowsTheNoConnectionAlertAndCloses() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With no active network info, the launch finds no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch()
        val alert = alertOn(activity)
        assertEquals(activity.getString(R.string.not_connection), Alerts.message(alert))
        // The condition is never true, so the looper runs the full 1,000 ms, which is longer than
        // the 300 ms sign-in delay. A null Prefs.user afterwards shows that no sign-in ran.
        TestHost.idleUntil(1_000) { false }
        assertNull(Prefs.user)
        Alerts.tap(alert, AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
