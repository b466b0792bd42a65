package com.telnono.videos.ui

import android.content.Intent
import com.telnono.videos.host.TestHost
import com.telnono.videos.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() = TestHost.setUp()

    @Test
    fun firstStartRegistersAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertTrue(TestHost.idleUntil { activity.isFinishing })
        assertNotNull(Prefs.user)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
