/*
 * A base for fragments that pads the root view by the top system inset and prepares a wait dialog
 * that cannot be cancelled, for subclasses to use.
 */
package com.telnono.videos.ui.home

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.telnono.videos.R

open class BaseFragment : Fragment() {

    /**
     * This is set only in onViewCreated, so using it before then throws because the lateinit
     * property is not initialised.
     */
    lateinit var progress : ProgressDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = ProgressDialog(requireContext())
        progress.setMessage(getString(R.string.wait))
        progress.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        progress.setCancelable(false)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            // Apply the top system inset as top padding
            v.setPadding(v.paddingLeft, windowInsets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
            // Consuming the insets stops child views from applying them again.
            windowInsets.consumeSystemWindowInsets()
        }
    }
}
