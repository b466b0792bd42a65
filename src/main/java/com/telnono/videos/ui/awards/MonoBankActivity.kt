/*
 * Shows a screen with a toolbar that has an up button, plus three buttons that each hand off to
 * another app. Two buttons open fixed web addresses through an ACTION_VIEW intent. The third opens
 * a store listing through openPlayMarket. The only state is the view binding, which onCreate must
 * set before any view is touched.
 */
package com.telnono.videos.ui.awards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityMonoBinding
import com.telnono.videos.ui.helpers.BaseActivity
import com.telnono.videos.utils.getColorAttr
import com.telnono.videos.utils.openPlayMarket
import com.telnono.videos.utils.setDebounceClickListener

class MonoBankActivity : BaseActivity() {

    private lateinit var binding: ActivityMonoBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        // The navigation bar takes the theme's windowBackground colour, while the status bar above
        // gets the fixed primary colour.
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.instructionBtn.setDebounceClickListener {
            // The intent names no target app, so the system picks one that handles the address,
            // and startActivity throws ActivityNotFoundException if none is installed.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://www.youtube.com/watch?v=0sYHj-P5wP8")
            })
        }

        binding.downloadPayyer.setDebounceClickListener {
            openPlayMarket(this@MonoBankActivity, "com.payeer")
        }

        binding.exchangeBtn.setDebounceClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://exchangesumo.com/?uxt=9.2&partner=YOUR_PARTNER_ID")
            })
        }
    }
}
