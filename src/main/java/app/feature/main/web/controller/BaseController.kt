package app.feature.main.web.controller

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/** What a web page lets an extension do: put content (an ad) into the page and hear when it has loaded. */
interface BaseController {
    fun showEmbedAd(context: Context, listener: LifecycleOwner, view: WebView)

    fun onPageFinished(webview: WebView, url: String)

    fun attach(context: Context, listener: LifecycleOwner, view: WebView) = showEmbedAd(context, listener, view)
}
