package com.telnono.videos.ui.auction

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import com.telnono.videos.host.TestHost
import org.robolectric.util.ReflectionHelpers

/** What a finger and the display do, for views that move only as the screen draws its frames. */
object Gestures {
    /**
     * Draws frames while the looper runs, until the condition holds. Each frame carries the clock's time
     * as its drawing time, as the view root's draw gives it.
     */
    fun drawUntil(activity: Activity, timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val decor = activity.window.decorView
        val frame = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        val attachInfo = ReflectionHelpers.getField<Any>(decor, "mAttachInfo")
        return TestHost.idleUntil(timeoutMs) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis())
            decor.draw(frame)
            condition()
        }
    }
}
