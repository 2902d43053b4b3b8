/*
 * Forwards each WebView loading progress update, a value from 0 to 100, into the progress LiveData
 * of the shared WebState.
 */
package app.webview.listeners

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressClient(@JvmField val host: WebState) : WebChromeClient() {

    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        host.progress.setValue(newProgress)
    }
}
