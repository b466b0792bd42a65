/*
 * Signs the user in on launch and routes onward. onCreate checks connectivity, then after a delay
 * calls authOrLogin. authOrLogin queries the server on an IO coroutine, saves the user, payout
 * minimum and settings to Prefs, and hands over to openMain on the main thread. openMain may show
 * an update dialog, and every path that continues ends in checkBlock.
 */
package com.telnono.videos.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityStartBinding
import com.telnono.videos.protocol.ApiController
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.Prefs
import com.telnono.videos.utils.createDialog
import com.telnono.videos.utils.isOnline
import com.telnono.videos.utils.openPlayMarket
import com.telnono.videos.utils.showAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartActivity : BaseActivity() {

    lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.versionTv.text = getString(R.string.version) + " 1.3.2"

        if (isOnline(this, true)) {
            binding.startProgress.visibility = View.VISIBLE
            // Delayed by 300 ms, and the guard skips sign-in if the activity was closed in the
            // meantime; with no stored user an empty id is sent.
            App.runOnUIThread({
                if (!isFinishing && !isDestroyed) {
                    authOrLogin(Prefs.user?.ID ?: "")
                }
            }, 300L)
        }
    }

    internal fun authOrLogin(id: String) {
        // A fresh IO scope keeps the network call off the main thread; view updates below switch
        // back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result = ApiController.registerOrSign(id)

            // On a null result, or no user for a fresh registration, the spinner is hidden and the
            // sign-in error alert is shown.
            if (result == null || (result.user == null && id.isEmpty())) {
                withContext(Dispatchers.Main) {
                    binding.startProgress.visibility = View.GONE
                    showAlert(this@StartActivity, getString(R.string.error_sing), true)
                }
            } else {
                if (result.user == null) {
                    // No user came back for a stored id: drop the stored session and register anew
                    Prefs.logout()
                    authOrLogin("")
                } else {
                    // Prefs are written before switching threads, so openMain and checkBlock read
                    // the fresh user and settings.
                    Prefs.user = result.user
                    Prefs.minBalance = result.payout_Min
                    Prefs.settings = result.settings

                    withContext(Dispatchers.Main) {
                        App.instance.updateToken()
                        openMain()
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no user is stored; a blocked user stays here behind the alert, and
     * otherwise MainActivity replaces this screen.
     */
    private fun checkBlock() {
        Prefs.user?.let {
            if (it.isBlocked) {
                val text = getString(R.string.locked)
                showAlert(this, text, true)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

    internal fun openMain() {
        binding.startProgress.visibility = View.GONE

        Prefs.settings.let {
            // Example: checkUpdate true with app_Version_Code 33 shows the dialog, while 32, a
            // false flag or no settings goes straight to checkBlock.
            if (it != null && it.checkUpdate && it.app_Version_Code > 32) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.update_available))
                // A hard update makes the dialog non-cancelable and offers only update or exit,
                // both of which finish; a soft one lets Cancel continue to checkBlock.
                builder.setCancelable(!it.hardUpdate)
                builder.setPositiveButton(getString(R.string.update)) { di, _ ->
                    di.dismiss()
                    openPlayMarket(this, "com.telnono.videos")
                    finish()
                }
                if (it.hardUpdate) {
                    builder.setNegativeButton(getString(R.string.exit)) { di, _ ->
                        di.dismiss()
                        finish()
                    }
                } else {
                    builder.setNegativeButton(getString(R.string.cancel)) { di, _ ->
                        di.dismiss()
                        checkBlock()
                    }
                }
                dialog = createDialog(builder)
                dialog?.show()
            } else {
                checkBlock()
            }
        }
    }

}
