/*
 * Shows either a web address or a raw HTML string in an in-app WebView under a toolbar title, with
 * pull-to-refresh and a progress bar. Callers start it through getInstance, which packs the url,
 * title and data extras; onCreate reads them back and prefers data over url. The WebViewClient
 * keeps every link inside this WebView and swaps in a no-connection message when a page fails, while
 * the WebChromeClient drives the progress bar.
 */
package com.telnono.videos.ui.helpers

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telnono.videos.R
import com.telnono.videos.databinding.ActivityBrowserBinding
import com.telnono.videos.utils.getColorAttr

class BrowserActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityBrowserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        window.statusBarColor = ContextCompat.getColor(this, R.color.primary)
        window.navigationBarColor = getColorAttr(this, android.R.attr.windowBackground)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.browserRefresh.setOnRefreshListener(this)
        binding.browserRefresh.setColorScheme(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        try {
            binding.webBrowser.settings.javaScriptEnabled = true
            binding.webBrowser.settings.setSupportZoom(true)
            binding.webBrowser.settings.displayZoomControls = false
            // Both shouldOverrideUrlLoading overloads, the request-based one and the String one,
            // load the target in this same WebView and return true, so links never leave the app.
            binding.webBrowser.webViewClient = object : WebViewClient() {
                @TargetApi(21)
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    binding.webBrowser.loadUrl(request.url.toString())
                    return true
                }

                // Replaces the page with a centered not-connection heading when the page itself
                // fails; a failed image or other sub-resource leaves it. The inner catch only logs,
                // so a failure here leaves the page as it was.
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    if (!request.isForMainFrame) return
                    try {
                        binding.webBrowser.loadData(
                            "<br><center><h2>" + getString(R.string.not_connection) + "<h2></center>",
                            "text/html",
                            "utf-8"
                        )
                    } catch (e: Exception) {
                        Log.e("BrowserActivity.TAG", "onReceivedError: ${e.message}")
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        binding.webBrowser.loadUrl(url)
                    } catch (e: Exception) {
                        Log.e("AAA", "shouldOverrideUrlLoading: ${e.message}")
                    }
                    return true
                }
            }
            binding.webBrowser.webChromeClient = object : WebChromeClient() {
                // Shows the bar while a load is under way and hides it at 100, which also ends a
                // pull's refresh spinner; for example, 40 shows it at 40 percent, and a later 100
                // hides it.
                override fun onProgressChanged(view: WebView, progress: Int) {
                    if (progress < 100 && binding.browserProgress.visibility == View.GONE) {
                        binding.browserProgress.visibility = View.VISIBLE
                    }
                    binding.browserProgress.progress = progress
                    if (progress == 100) {
                        binding.browserProgress.visibility = View.GONE
                        binding.browserRefresh.isRefreshing = false
                    }
                }
            }

            val title = intent.getStringExtra(TITLE)
            if (title == null) setTitle(getString(R.string.app_name))
            else setTitle(title)

            val url = intent.getStringExtra(URL_EXTRA)
            val data = intent.getStringExtra(DATA)
            // Inline HTML has no address to reload, so pull-to-refresh is turned off for it.
            // Without data the url extra is used, and if that is also missing, url!! throws and
            // the outer catch only logs it.
            if (data != null) {
                binding.webBrowser.loadData(data, "text/html", "utf-8")
                binding.browserRefresh.isEnabled = false
            } else {
                binding.webBrowser.loadUrl(url!!)
            }

        } catch (e: Exception) {
            Log.e("AAA", "onCreate: ${e.message}")
        }
    }

    /**
     * Up closes this activity with finish instead of the back press the base class uses.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pull-to-refresh reloads whatever the WebView currently shows.
     */
    override fun onRefresh() {
        binding.webBrowser.reload()
    }

    companion object {
        val URL_EXTRA = "url"
        val TITLE = "title"
        val DATA = "data"

        /**
         * Starts the activity; a null title falls back to the app name, and non-null data wins
         * over url.
         */
        fun getInstance(
            activity: Activity,
            url: String?,
            title: String? = null,
            data: String? = null
        ) {
            val intent = Intent(activity, BrowserActivity::class.java)
            intent.putExtra(URL_EXTRA, url)
            intent.putExtra(TITLE, title)
            intent.putExtra(DATA, data)
            activity.startActivity(intent)
        }
    }

}
