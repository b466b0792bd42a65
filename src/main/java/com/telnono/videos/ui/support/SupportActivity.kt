/*
 * Hosts the support chat screen. It inflates the layout and colors the system bars, then calls
 * App.instance.setJivoData before adding a JivoChatFragment into the support_root container.
 */
package com.telnono.videos.ui.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fensanix.sdk.ui.chat.JivoChatFragment
import com.telnono.videos.App
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivitySupportBinding
import com.telnono.videos.utils.getColorAttr

class SupportActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.jivo)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)

        // This runs before the fragment transaction, so whatever it sets is already in place when
        // JivoChatFragment is created.
        App.instance.setJivoData()

        supportFragmentManager.beginTransaction()
            .add(R.id.support_root, JivoChatFragment())
            .commit()
    }
}
