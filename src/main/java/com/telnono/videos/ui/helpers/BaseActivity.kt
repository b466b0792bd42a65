/*
 * Common parent for the app's activities: it attaches a locale-adjusted context, builds a
 * non-cancelable wait dialog on creation, dismisses it and any shown dialog in onDestroy, and
 * turns the toolbar Up button into a back press.
 */
package com.telnono.videos.ui.helpers

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.telnono.videos.App
import com.telnono.videos.R

open class BaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate, so subclasses must call super.onCreate before touching it.
     */
    lateinit var progress: ProgressDialog
    var dialog: AlertDialog? = null


    /**
     * The context passes through App.instance.changeLocale before the framework sees it, so
     * resources resolve from the context it returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(App.instance.changeLocale(newBase, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = ProgressDialog(this)
        progress.setMessage(getString(R.string.wait))
        progress.setCancelable(false)
        progress.window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
    }


    override fun onDestroy() {
        dialog?.dismiss()
        progress.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
