package com.telnono.videos.host

import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSurfaceView

/**
 * On a phone the window gives every SurfaceView a surface and tells the view's holder callbacks
 * (ExoPlayer's PlayerView listens there for the surface it renders frames into); Robolectric's
 * SurfaceViews never get one. give() does that for each SurfaceView under root that has callbacks,
 * once per view, and takes the surface back when the view leaves its window.
 */
object Surfaces {
    private val given = HashMap<SurfaceView, ShadowSurfaceView.FakeSurfaceHolder>()

    fun give(root: View) {
        // a view gone from its window loses its surface, as on a phone
        given.entries.removeAll { (view, holder) ->
            (!view.isAttachedToWindow).also { gone ->
                if (gone) {
                    shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
                    holder.surface.release()
                }
            }
        }
        giveUnder(root)
    }

    private fun giveUnder(root: View) {
        if (root is SurfaceView && root !in given) {
            val callbacks = shadowOf(root).fakeSurfaceHolder.callbacks.toList()
            if (callbacks.isNotEmpty()) {
                val surface = Surface(SurfaceTexture(0))
                val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
                    override fun getSurface() = surface
                }
                given[root] = holder
                callbacks.forEach {
                    it.surfaceCreated(holder)
                    it.surfaceChanged(holder, PixelFormat.RGBA_8888, root.width, root.height)
                }
            }
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) giveUnder(root.getChildAt(i))
    }
}
