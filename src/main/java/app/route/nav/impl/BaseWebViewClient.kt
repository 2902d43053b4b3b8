/*
 * Tracks load errors per page. onPageStarted clears the error flag, and onReceivedError sets it
 * and counts it for main-frame requests only. onPageFinished first notifies the controller, when
 * there is both a controller and a view, then hands the flag to onPageResult for subclasses.
 */
package app.route.nav.impl

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Tells the page's controller when a page has finished and reports each page as loaded or failed.
open class BaseWebViewClient(val controller: BaseController) : WebViewClient() {
    /**
     * Counts main-frame errors across all pages; nothing in this class resets it.
     */
    var unhandledCount = 0
    private var hasError = false

    open fun onPageResult(view: WebView?, url: String?, hasError: Boolean) {}

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        hasError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A failed sub-resource, such as an image, does not mark the page.
        if (request?.isForMainFrame == true) {
            hasError = true
            unhandledCount++
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null) {
            controller?.onPageFinished(view, url ?: "")
        }
        onPageResult(view, url, hasError)
    }
}
