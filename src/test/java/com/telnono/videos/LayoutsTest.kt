package com.telnono.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    // ExoPlayer inflates its own control view, and MainActivity its own layout (its tests start it)
    private val notHere = setOf("exo_player_control_view", "activity_main", "activity_main_content")

    /** Each layout inflates through its view binding, or through the inflater where the code uses none. */
    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_TikTop_NoActionBar)
        val inflater = controller.setup().get().layoutInflater
        for (field in R.layout::class.java.fields) {
            if (field.name in notHere) continue
            val binding = field.name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val view = try {
                Class.forName("com.telnono.videos.databinding.$binding")
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            } catch (e: ClassNotFoundException) {
                inflater.inflate(field.getInt(null), null, false)
            }
            assertNotNull(field.name, view)
        }
    }
}
