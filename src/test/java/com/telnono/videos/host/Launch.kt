package com.telnono.videos.host

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: the backend stand-in, then the app as a phone starts it (the manifest's
 * application, the launcher activity by its intent), following each screen the app opens and
 * printing its activity and visible texts. Not part of the test suite (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        TestHost.setUp()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val seen = mutableSetOf<String>()
        while (intent != null && intent.component?.className !in seen) {
            val name = intent.component!!.className
            seen += name
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            TestHost.idleUntil(3_000) { false }
            println("== $name")
            texts(activity.window.decorView).forEach { println("   $it") }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("   [dialog]")
                texts(dialog.window!!.decorView).forEach { println("   $it") }
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
