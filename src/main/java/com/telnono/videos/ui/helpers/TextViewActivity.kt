/*
 * Shows an HTML string as styled text under a toolbar title, and both come from the starting
 * intent. getInstance puts the title and body into the intent as extras under TITLE and DATA and
 * then starts the activity. onCreate reads them back and uses the app name when no title is given.
 */
package com.telnono.videos.ui.helpers

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.content.ContextCompat
import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityTextviewBinding
import com.telnono.videos.utils.getColorAttr

class TextViewActivity : BaseActivity() {

    private lateinit var binding: ActivityTextviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setTitle(intent.getStringExtra(TITLE) ?: getString(R.string.app_name))

        // When there is no body extra, the text view keeps whatever its layout set.
        intent.getStringExtra(DATA)?.let {
            // The two-argument fromHtml exists only from API 24 (N), so older releases use the
            // single-argument form.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> binding.tv.text =
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                else -> binding.tv.text = Html.fromHtml(it)
            }
        }
    }

    companion object {
        val TITLE = "title"
        val DATA = "data"

        fun getInstance(activity: Activity, title: String, data: String) {
            val intent = Intent(activity, TextViewActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(DATA, data)
            activity.startActivity(intent)
        }
    }
}
