package com.telnono.videos

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    // exo_player_control_view is ExoPlayer's own, ad_view and video_view need the ads stand-in and
    // the main screen's navigation host the app's fragments
    private val notYet = setOf("exo_player_control_view", "ad_view", "video_view", "activity_main", "activity_main_content")

    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_TikTop_NoActionBar)
        val activity = controller.setup().get()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            if (activity.resources.getResourcePackageName(id) == "com.telnono.videos" && field.name !in notYet)
                assertNotNull(field.name, activity.layoutInflater.inflate(id, null, false))
        }
    }
}
