package app.module.feature.pipe.web

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

// A controller a web page attaches to its WebView (for example an ad shown inside the page).
interface BaseController {
    fun showEmbedAd(context: Context, listener: LifecycleOwner, webView: WebView)

    fun onPageFinished(view: WebView, url: String)

    fun attach(context: Context, owner: LifecycleOwner, webView: WebView) = showEmbedAd(context, owner, webView)
}
