/*
 * Shows a screen of buttons, each tied to another app's package name, and launches that app when a
 * button is tapped. Every click goes through openApp, which asks the package manager for a launch
 * intent and hands the package name to openPlayMarket when there is none. Each button also gets
 * its own listener from touchListener, set after its click listener. Other screens open this
 * activity through getInstance.
 */
package com.telnono.videos.ui.helpers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityGamesBinding
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.openPlayMarket
import com.telnono.videos.utils.touchListener

class GamesActivity : BaseActivity() {

    private lateinit var binding: ActivityGamesBinding

    private fun openApp(packageName: String) {
        try {
            val packageManager: PackageManager = this.packageManager
            // This returns null when the package is not installed or has no launcher entry, and
            // that null is what sends the tap to openPlayMarket instead.
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            if (intent == null) {
                openPlayMarket(this, packageName)
            } else {
                // The other app starts in its own task rather than inside this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The status bar takes the primary colour, and the navigation bar matches the theme's
        // window background.
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.findNumber.setOnClickListener { openApp("com.find.strupnumbers")  }
        binding.redApp.setOnClickListener { openApp("com.find.redblue") }
        binding.brainBtn.setOnClickListener { openApp("com.brainstorm.forcoin") }
        binding.tezApp.setOnClickListener { openApp("com.aysberg.teztez") }
        binding.canonApp.setOnClickListener { openApp("com.game.strategy") }

        binding.findNumber.setOnTouchListener(touchListener())
        binding.redApp.setOnTouchListener(touchListener())
        binding.brainBtn.setOnTouchListener(touchListener())
        binding.tezApp.setOnTouchListener(touchListener())
        binding.canonApp.setOnTouchListener(touchListener())
    }

    companion object {
        fun getInstance(activity: Activity) {
            val intent = Intent(activity, GamesActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
