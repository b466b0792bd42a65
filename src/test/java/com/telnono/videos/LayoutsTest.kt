package com.telnono.videos

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.telnono.videos.databinding.AdViewBinding
import com.telnono.videos.databinding.VideoViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    // exo_player_control_view is ExoPlayer's own and the main screen's navigation host needs the
    // app's fragments
    private val notYet = setOf("exo_player_control_view", "activity_main", "activity_main_content")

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

    @Test
    fun videoViewHoldsTheAdViewAsVideoFragmentBindsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.Theme_TikTop_NoActionBar)
        val binding = VideoViewBinding.inflate(activity.layoutInflater)
        val adBinding = AdViewBinding.bind(binding.adLyt.getChildAt(0))
        assertSame(adBinding.root, adBinding.adView)
    }
}
