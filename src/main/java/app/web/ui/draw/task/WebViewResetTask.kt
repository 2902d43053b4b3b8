package app.web.ui.draw.task

import android.webkit.WebView

/** Takes every ad frame out of the page again. */
class WebViewResetTask(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
