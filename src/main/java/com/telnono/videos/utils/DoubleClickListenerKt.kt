/*
 * Gives any View a click listener that runs the block only on double clicks and does nothing on
 * single clicks.
 */
@file:JvmName("DoubleClickListenerKt")

package com.telnono.videos.utils

import android.view.View

inline fun View.doubleClick(crossinline block: (v: View?) -> Unit) {
    setOnClickListener(object : DoubleClickListener() {
        override fun onSingleClick(v: View?) {}
        override fun onDoubleClick(v: View?) = block(v)
    })
}
