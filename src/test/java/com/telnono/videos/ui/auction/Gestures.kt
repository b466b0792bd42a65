package com.telnono.videos.ui.auction

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnono.videos.host.TestHost
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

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

    /**
     * Drags a finger down the list from its top and lets go. The spinner then slides to its place and
     * only at the end of that animation asks the screen to refresh. Robolectric runs view animations by
     * itself and never calls View.onAnimationEnd, which the spinner waits on, so that end is given here
     * as a drawn frame gives it on a phone.
     */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        val x = swipe.width / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, 10f + step * 40f, 0)
            swipe.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..12) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 12)
        check(swipe.isRefreshing) { "the pull did not start a refresh" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ReflectionHelpers.callInstanceMethod<Unit>(ReflectionHelpers.getField<View>(swipe, "mCircleView"), "onAnimationEnd")
    }
}
