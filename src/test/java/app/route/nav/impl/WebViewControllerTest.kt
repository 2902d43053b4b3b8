/*
 * Checks how WebViewController sets up a WebView and turns its client callbacks into state. Each
 * test calls configureWebView first, then fires the chrome and view clients it installed, fetched
 * through Robolectric's WebView shadow. It then reads progressState, pageFinishedState, or the
 * shadow's last loaded URL and evaluated script. JUnit builds a new instance per test method, so
 * every test gets a fresh controller and WebView.
 */
package app.route.nav.impl

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.common.core.platform.base.state.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {
    private lateinit var webView: WebView
    private val controller = WebViewController()

    @Before
    fun setUp() {
        webView = WebView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
    }

    @Test
    fun c53_pageIsSetUpAndReportsProgressUrlAndResult() {
        controller.configureWebView(webView, "", null, false)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.settings.cacheMode)

        // A progress of 40 must come back unchanged inside a ProgressState.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 40)
        assertEquals(40, (controller.progressState.value as ViewState.ProgressState).progress)

        controller.postUrl("https://example.com/n")
        // loadCurrentUrl must load the address last given to postUrl.
        controller.loadCurrentUrl(webView)
        assertEquals("https://example.com/n", shadowOf(webView).lastLoadedUrl)

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/n")
        assertTrue(controller.pageFinishedState.value is ViewState.ValueState)
    }

    @Test
    fun c53_scriptRunsOnceThePageHasLoaded() {
        controller.configureWebView(webView, "window.ready()", null, false)

        // Reaching 100 counts as the page having loaded. The script passed to configureWebView
        // must have been evaluated by then.
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 100)

        assertEquals(100, controller.progressState.value!!.value)
        assertEquals("window.ready()", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun c53_emptySchemeWhitelistBlocksEveryLinkButTheUrlCheckLetsHttpThrough() {
        controller.configureWebView(webView, "", null, false)
        // With the last argument false, an https link is taken over (true), so the WebView does
        // not load it itself.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://example.com"))

        // Reconfiguring installs a new client, so it is fetched again from the shadow. With true,
        // https is left to the WebView (false) while a market-scheme link is still taken over
        // (true).
        controller.configureWebView(webView, "", null, true)
        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"))
    }

    @Test
    fun e34_interruptControllerIsToldWhenThePageHasFinished() {
        val finished = ArrayList<String>()
        // Records each URL it is told about, so the test can check that exactly one onPageFinished
        // call was passed through.
        val interrupt = object : app.module.feature.pipe.web.BaseController {
            override fun showEmbedAd(context: Context, listener: LifecycleOwner, webView: WebView) {}
            override fun onPageFinished(view: WebView, url: String) {
                finished.add(url)
            }
        }
        // The third argument is the controller that must receive onPageFinished with the URL the
        // WebView reports.
        controller.configureWebView(webView, "", interrupt, false)

        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/p")

        assertEquals(listOf("https://example.com/p"), finished)
    }
}
