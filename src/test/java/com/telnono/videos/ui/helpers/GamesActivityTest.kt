/*
 * Robolectric test of the partner games screen. A game whose launcher activity the shadow package
 * manager knows is started directly in a new task. Each other row opens its game's store page
 * through an ACTION_VIEW intent with a market: address built from the package name.
 */
package com.telnono.videos.ui.helpers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: the partner games screen. */
@RunWith(RobolectricTestRunner::class)
class GamesActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    @Test
    fun anInstalledGameStartsAndTheOthersOpenTheirStorePages() {
        val installed = ComponentName("com.find.redblue", "com.find.redblue.MainActivity")
        val launcher = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.more_apps), activity.supportActionBar!!.title)
        // The installed game is registered after the screen is built but before the click, so the
        // click finds it when it looks it up.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(installed)
            addIntentFilterForActivity(installed, launcher)
        }

        activity.findViewById<View>(R.id.redApp).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(installed, started.component)
        // The game starts with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val stores = mapOf(R.id.find_number to "com.find.strupnumbers", R.id.brainBtn to "com.brainstorm.forcoin",
            R.id.tezApp to "com.aysberg.teztez", R.id.canonApp to "com.game.strategy")
        for ((button, game) in stores) {
            // every row names its game
            val name = ((activity.findViewById<ViewGroup>(button).getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text
            assertTrue(game, name.isNotBlank())
            activity.findViewById<View>(button).performClick()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=$game", store.dataString)
        }
    }
}
