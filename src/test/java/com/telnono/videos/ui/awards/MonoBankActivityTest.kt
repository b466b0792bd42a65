/*
 * Robolectric test that the payout help screen is declared in the manifest and that each of its
 * three buttons starts an ACTION_VIEW intent for its own page. The activity is started from an
 * explicit intent naming the same component that the package manager looks up.
 */
package com.telnono.videos.ui.awards

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J21: the Monobank payout help screen (nothing in the app starts it yet). */
@RunWith(RobolectricTestRunner::class)
class MonoBankActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    @Test
    fun isRegisteredAndItsButtonsOpenTheirPages() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, MonoBankActivity::class.java)
        // getActivityInfo throws if the activity is not declared, so this line checks that it is
        // registered.
        assertEquals(MonoBankActivity::class.java.name, app.packageManager.getActivityInfo(component, 0).name)

        val activity = Robolectric.buildActivity(MonoBankActivity::class.java, Intent().setComponent(component)).setup().get()
        // The action bar's title comes from the mono_private string.
        assertEquals(activity.getString(R.string.mono_private), activity.supportActionBar!!.title)
        val pages = mapOf(
            R.id.instructionBtn to "https://www.youtube.com/watch?v=0sYHj-P5wP8",
            R.id.downloadPayyer to "market://details?id=com.payeer",
            R.id.exchangeBtn to "https://exchangesumo.com/?uxt=9.2&partner=YOUR_PARTNER_ID")
        // Each click's intent is taken off Robolectric's queue before the next click, so every
        // button is checked against its own page.
        for ((button, page) in pages) {
            activity.findViewById<View>(button).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(page, started.dataString)
        }
    }
}
