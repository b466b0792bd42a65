package com.telnono.videos.host

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's alerts (AppCompat AlertDialogs), as a user sees them. */
object Alerts {
    /** The last alert shown, while it is still showing. */
    fun showing(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    fun message(dialog: AlertDialog?): String? = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Dismisses the alert showing, if any, and gives its message. */
    fun close(): String? = showing()?.let { dialog -> message(dialog).also { dialog.dismiss() } }

    /** Taps one of the alert's buttons (AlertDialog.BUTTON_POSITIVE, …); the alert runs its listener from the main looper. */
    fun tap(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
