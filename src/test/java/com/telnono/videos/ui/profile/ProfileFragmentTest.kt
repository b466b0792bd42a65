package com.telnono.videos.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.telnono.videos.R
import com.telnono.videos.host.Alerts
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.TestUsers
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.MainActivity
import com.telnono.videos.ui.helpers.BrowserActivity
import com.telnono.videos.ui.payouts.PayoutsActivity
import com.telnono.videos.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

/** J14: the profile tab of the main screen: Google sign-in, rename, privacy page, cache, admin entry. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() = TestHost.setUp()

    /** Starts the main screen and taps the profile item of its bottom bar. */
    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Alerts.close()    // the welcome alert of a first start
        activity.findViewById<View>(R.id.navigation_profile).performClick()
        // The main screen animates without end: the looper runs for a bounded time, never until idle.
        assertTrue(TestHost.idleUntil { activity.findViewById<View>(R.id.googleLyt) != null })
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** The message of the alert showing now (not the wait dialog), which is then closed. */
    private fun alert(): String? {
        TestHost.idleUntil { Alerts.showing() != null }
        return Alerts.close()
    }

    /** Taps the Google button and hands the sign-in screen's result back to the activity, as the system does. */
    private fun signInWithGoogle(resultCode: Int, result: Intent) {
        view<View>(R.id.googleBtn).performClick()
        assertFalse(view<View>(R.id.googleBtn).isEnabled)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, resultCode, result)
    }

    /** The result the sign-in screen hands back for an account, as GoogleSignIn reads it. */
    private fun account(email: String, name: String): Intent = Intent().putExtra("googleSignInAccount",
        GoogleSignInAccount.zaa(null, null, email, name, null, null, null, Long.MAX_VALUE, "obfuscated", emptySet()))

    @Test
    fun googleSignInShowsTheAccountAndARenameIsSaved() {
        val user = TestUsers.signIn()
        open()
        assertEquals(View.VISIBLE, view<View>(R.id.googleLyt).visibility)
        assertEquals(View.GONE, view<View>(R.id.payoutsBtn).visibility)

        signInWithGoogle(Activity.RESULT_OK, account("ann@example.com", "Ann"))
        assertEquals(activity.getString(R.string.auth_success), alert())
        assertTrue(TestHost.idleUntil { view<View>(R.id.profileLyt).visibility == View.VISIBLE })
        assertEquals(View.GONE, view<View>(R.id.googleLyt).visibility)
        assertEquals("Ann", view<TextView>(R.id.nameTv).text.toString())
        assertEquals("ann@example.com", view<TextView>(R.id.emailTv).text.toString())
        assertEquals("ann@example.com", runBlocking { ApiController.getUser(user.ID) }!!.user.gmail)

        view<EditText>(R.id.nameEdt).setText("Anna")
        view<View>(R.id.save_btn).performClick()
        assertTrue(TestHost.idleUntil { view<TextView>(R.id.nameTv).text.toString() == "Anna" })
        assertEquals("Anna", runBlocking { ApiController.getUser(user.ID) }!!.user.name)
        assertEquals("Anna", Prefs.user!!.name)
    }

    @Test
    fun aFailedSignInShowsTheErrorAndLetsTheUserTryAgain() {
        val user = TestUsers.signIn()
        open()
        signInWithGoogle(Activity.RESULT_CANCELED, Intent())   // the sign-in screen closed without an account

        assertEquals(activity.getString(R.string.error_sigin_in_google), alert())
        assertTrue(view<View>(R.id.googleBtn).isEnabled)
        assertEquals(View.VISIBLE, view<View>(R.id.googleLyt).visibility)
        assertEquals(null, runBlocking { ApiController.getUser(user.ID) }!!.user.gmail)
    }

    @Test
    fun privacyOpensTheRulesPageAndClearCacheEmptiesTheCache() {
        TestUsers.signIn()
        // 80 MB of cached clips: the least the cache block is shown for.
        val cached = File(activityCacheDir(), "clips.bin")
        RandomAccessFile(cached, "rw").use { it.setLength(80L shl 20) }
        open()
        assertTrue(TestHost.idleUntil { view<View>(R.id.cacheLyt).visibility == View.VISIBLE })
        assertEquals("80", view<TextView>(R.id.cache_size).text.toString().takeWhile { it.isDigit() })

        view<View>(R.id.clear_cache).performClick()
        assertTrue(TestHost.idleUntil { view<View>(R.id.cacheLyt).visibility == View.INVISIBLE })
        assertFalse(cached.exists())

        view<View>(R.id.privacyTvG).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("https://privacy.example/app_privacy", page.getStringExtra(BrowserActivity.URL_EXTRA))
        assertEquals(activity.getString(R.string.accept_rules), page.getStringExtra(BrowserActivity.TITLE))
    }

    @Test
    fun onlyAnAdministratorHasThePayoutsButton() {
        TestUsers.signInAs("1")   // the stand-in's administrator
        open()
        assertEquals(View.VISIBLE, view<View>(R.id.payoutsBtn).visibility)
        view<View>(R.id.payoutsBtn).performClick()
        assertEquals(PayoutsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun activityCacheDir(): File = RuntimeEnvironment.getApplication().cacheDir

    @Test
    fun theGoogleButtonShownOnlyByALaterUserUpdateStartsTheSignIn() {
        open()   // no user stored yet
        TestUsers.signIn()
        assertTrue(TestHost.idleUntil { view<View>(R.id.googleLyt).visibility == View.VISIBLE })
        view<View>(R.id.googleBtn).performClick()
        assertFalse(view<View>(R.id.googleBtn).isEnabled)
        assertTrue(shadowOf(activity).nextStartedActivityForResult != null)
    }
}
