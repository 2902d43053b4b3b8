package be.quanoren.web

import core.settings.display.text.TextScaleSettings
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.session.model.TypeResolver
import app.ui.navigation.NavigationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebNewsActivityTest {

    private fun open(content: String, closed: ArrayList<Boolean>) = run {
        val app = RuntimeEnvironment.getApplication()
        WebNewsActivity.startActivity(app, "Title", content, ResultCallback { closed.add(it) })
        Robolectric.buildActivity(WebNewsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun e01_articlePageLoadsTheArticleAndTellsTheCallerWhenItCloses() {
        val closed = ArrayList<Boolean>()
        val controller = open("https://example.com/a", closed)
        val activity = controller.get()

        assertEquals("https://example.com/a", shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.binding.emptyScreen.emptyView.visibility)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)

        activity.binding.finishButton.performClick()
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertEquals(listOf(true), closed)
    }

    @Test
    fun e01_pageWithoutAnArticleClosesAtOnce() {
        val activity = open("", ArrayList()).get()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun d33_pageStateDrivesProgressTitleErrorViewAndRetry() {
        val activity = open("https://example.com/b", ArrayList()).get()
        val webView = activity.binding.webView
        val client = shadowOf(webView).webViewClient

        client.onPageStarted(webView, "https://example.com/b", null)
        assertEquals(View.VISIBLE, activity.binding.progress_bar.visibility)
        shadowOf(webView).webChromeClient!!.onProgressChanged(webView, 60)
        assertEquals(60, activity.binding.progress_bar.progress)
        client.onPageFinished(webView, "https://example.com/b")
        assertEquals(View.GONE, activity.binding.progress_bar.visibility)

        client.onReceivedError(webView, MainFrameRequest, NetworkDown)
        assertEquals(View.VISIBLE, activity.binding.emptyScreen.emptyView.visibility)
        webView.loadUrl("about:blank")
        activity.binding.emptyScreen.emptyView.performClick()
        assertEquals("https://example.com/b", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun d33_textZoomFollowsTheTextSizeSettingWhenTheNewsConfigChanges() {
        val activity = open("https://example.com/c", ArrayList()).get()
        TextScaleSettings.getInstance().scaleSink.set(1f)

        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("", "")))

        assertEquals(120, activity.binding.webView.settings.textZoom)
    }

    private object NetworkDown : android.webkit.WebResourceError() {
        override fun getErrorCode() = -2
        override fun getDescription(): CharSequence = "network down"
    }

    private object MainFrameRequest : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://example.com/b")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
