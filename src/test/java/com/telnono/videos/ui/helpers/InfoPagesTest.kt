/*
 * Robolectric tests of the FAQ text screen and the in-app browser. Each screen is started through
 * its getInstance from a plain host Activity, and the intent the host records is used to build the
 * screen. The tests check that the FAQ's formatted text shows without tags and that the browser
 * loads its url and reloads on a pull. They also check that only a main-frame error, not a failed
 * image, replaces the page with the no-connection text.
 */
package com.telnono.videos.ui.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnono.videos.R
import com.telnono.videos.host.TestHost
import com.telnono.videos.host.pullToRefresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17: the FAQ text screen and the in-app browser, started the way the menu and the profile start them. */
@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {
    private lateinit var host: Activity

    @Before
    fun setUp() {
        TestHost.setUp()
        // A plain Activity acts as the caller, so the startActivity inside getInstance is recorded
        // on its shadow.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Each call takes the next recorded intent off the host's queue.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun faqShowsItsFormattedText() {
        TextViewActivity.getInstance(host, host.getString(R.string.info), host.getString(R.string.main_faq))
        val faq = Robolectric.buildActivity(TextViewActivity::class.java, started()).setup().get()

        assertEquals("Info", faq.title.toString())
        val text = faq.findViewById<TextView>(R.id.tv).text.toString()
        assertTrue(text.startsWith("How do I earn coins?\nWatch videos on the home screen."))
        // The formatting markup is rendered rather than shown, so no literal tags are left in the
        // text.
        assertFalse(text.contains("<b>"))
    }

    @Test
    fun privacyPageLoadsAndReloadsOnAPull() {
        BrowserActivity.getInstance(host, "https://privacy.example/app_privacy", host.getString(R.string.accept_rules))
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, started()).setup().get()

        assertEquals("Terms and privacy policy", browser.title.toString())
        val page = shadowOf(browser.findViewById<WebView>(R.id.webBrowser))
        assertEquals("https://privacy.example/app_privacy", page.lastLoadedUrl)

        pullToRefresh(browser.findViewById(R.id.browserRefresh))
        // A pull calls reload on the WebView exactly once.
        assertEquals(1, page.reloadInvocations)
        page.webChromeClient.onProgressChanged(browser.findViewById(R.id.webBrowser), 100)   // reloaded: the spinner stops
        // Reaching progress 100 through the chrome client turns the refresh spinner off.
        assertFalse(browser.findViewById<SwipeRefreshLayout>(R.id.browserRefresh).isRefreshing)
    }

    @Test
    fun onlyAFailedPageNotAFailedImageShowsNoConnection() {
        BrowserActivity.getInstance(host, "https://privacy.example/app_privacy")
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, started()).setup().get()
        val web = browser.findViewById<WebView>(R.id.webBrowser)
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // An error on a request that is not the main frame loads nothing, so lastLoadData stays
        // null.
        shadowOf(web).webViewClient.onReceivedError(web, request(mainFrame = false), error)
        assertNull(shadowOf(web).lastLoadData)
        shadowOf(web).webViewClient.onReceivedError(web, request(mainFrame = true), error)
        // The same error on the main frame loads data whose text includes the not_connection
        // string.
        assertTrue(shadowOf(web).lastLoadData.data.contains(browser.getString(R.string.not_connection)))
    }

    /**
     * Only isForMainFrame differs between the two requests; both name the same image address.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://privacy.example/logo.png")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
