package com.telnono.videos.host

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertTrue

/**
 * A finger pulling [swipe]'s content down from its top. The widget starts the refresh when its
 * spinner's animation ends, which the framework reports to the spinner view while drawing a frame;
 * Robolectric runs the animation but draws no frame, so that one call is made here.
 */
fun pullToRefresh(swipe: SwipeRefreshLayout) {
    val t = SystemClock.uptimeMillis()
    val x = swipe.width / 2f
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
    for (y in listOf(60f, 200f, 400f, 600f)) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0))
    swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 600f, 0))
    assertTrue(swipe.isRefreshing)
    val spinner = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
}
