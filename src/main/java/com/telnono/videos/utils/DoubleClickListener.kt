/*
 * Sorts each click into single or double by its gap from the previous click and passes it to one
 * of two abstract handlers.
 */
@file:JvmName("DoubleClickListenerKt")

package com.telnono.videos.utils

import android.view.View

abstract class DoubleClickListener : View.OnClickListener {

    var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()

        // A click under 300 ms after the previous one counts as a double click.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
        } else {
            onSingleClick(v)
        }
        lastClickTime = clickTime
    }

    abstract fun onSingleClick(v: View?)
    abstract fun onDoubleClick(v: View?)

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300
    }
}

/**
 * Gives any View a click listener that runs the block only on double clicks and does nothing on
 * single clicks.
 */
inline fun View.doubleClick(crossinline block: (v: View?) -> Unit) {
    setOnClickListener(object : DoubleClickListener() {
        override fun onSingleClick(v: View?) {}
        override fun onDoubleClick(v: View?) = block(v)
    })
}
