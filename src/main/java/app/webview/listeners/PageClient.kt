/*
 * Mirrors a WebView's page lifecycle into the shared WebState LiveData fields and keeps link
 * navigation inside the same view. Page start sets loading and pageFinished to true, page finish
 * clears loading and copies the view's title, and a main-frame error sets pageFinished to false;
 * each event also writes an info entry through DefaultNavigator.
 */
package app.webview.listeners

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.navigation.DefaultNavigator
import app.text.codec.cipher.scene.SceneStringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

class PageClient(@JvmField val host: WebState) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        DefaultNavigator.instance.info(oOO0o0O.o0OOooO0(byteArrayOf(), 172), oOO0o0O.o0OOooO0(byteArrayOf(), 169))
        host.loading.setValue(true)
        host.pageFinished.setValue(true)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        DefaultNavigator.instance.info(SceneStringDecoder.decodeString(byteArrayOf(), 214), oOO0o0O.o0OOooO0(byteArrayOf(), 131))
        host.loading.setValue(false)
        if (view != null) {
            host.title.setValue(view.title)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        DefaultNavigator.instance.info(SceneStringDecoder.decodeString(byteArrayOf(), 27), SceneStringDecoder.decodeString(byteArrayOf(), 15))
        // Only main-frame failures change pageFinished, so a failed image or script request does
        // not mark the whole page as failed.
        if (request?.isForMainFrame == true) {
            host.pageFinished.setValue(false)
        }
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        DefaultNavigator.instance.info(oOO0o0O.o0OOooO0(byteArrayOf(), 109), SceneStringDecoder.decodeString(byteArrayOf(), 6) + url)
        // Every non-null URL is loaded into this same view and true is returned, so no other app
        // is handed the link; a null view or URL falls back to the default handling.
        return if (view != null && null != url) {
            view.loadUrl(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
