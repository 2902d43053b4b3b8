/*
 * Sets up a WebView and publishes its load progress, page-finished status and target URL as
 * EventLiveData for observers. configureWebView applies settings and installs one of two
 * navigation-filtering clients, chosen by urlCheck. It also adds a download listener and a chrome
 * client that reports progress, runs a script once loading completes and opens a file picker.
 * postUrl stores a URL in urlState, and loadCurrentUrl reads it back to load it, so postUrl must
 * run first.
 */
package app.route.nav.impl

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.common.core.platform.base.di.AppComponentHolder
import app.common.core.platform.base.state.ViewState
import app.common.core.platform.base.state.ViewState.LabeledState
import app.common.core.platform.base.state.ViewState.ProgressState
import app.common.core.platform.base.state.ViewState.ValueState
import app.navigation.router.DeepLinkHandler
import app.strings.concat.core.StringConcatDecoder
import app.strings.decode.core.StringDecoder
import app.utils.android.ext.context.activity.findActivity
import base.lifecycle.EventLiveData
import androidx.lifecycle.ViewModel
import base.text.ByteStringDecoder
import support.event.core.function.Consumer
import java.util.Locale

class WebViewController : ViewModel() {
    val pageFinishedState = EventLiveData<ViewState<Boolean>>(ValueState(true))
    val progressState = EventLiveData<ViewState<Int>>(LabeledState(ByteStringDecoder.decode(byteArrayOf(), 232), null))
    val urlState = EventLiveData<ViewState<String>>(LabeledState(StringDecoder.decode(byteArrayOf(), 107), null))
    val schemeWhitelist = listOf<String>()

    val fileChooserRequestCode = 0x9001
    /**
     * Overwritten on every onShowFileChooser call. Because that handler returns true, WebView
     * expects this callback to be invoked later with the chosen files.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun configureWebView(webView: WebView, url: String?, controller: BaseController, urlCheck: Boolean) {
        with(webView.settings) {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // When urlCheck is true, each navigation goes through DeepLinkHandler; otherwise
        // navigations are filtered only by URI scheme.
        webView.webViewClient = if (urlCheck) UrlCheckClient(controller) else SchemeFilterClient(controller)
        webView.setDownloadListener(FileDownloadListener())

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progressState.setValue(ValueState(100))
                    // Once the page has fully loaded, run the given script on it
                    url?.takeIf { it.isNotEmpty() }?.let {
                        // A url that already contains the marker text is evaluated unchanged;
                        // otherwise it is appended to a fixed prefix first.
                        val loadUrl = if (it.contains(ByteStringDecoder.decode(byteArrayOf(), 16))) it
                        else StringConcatDecoder.decodeAndAppend(byteArrayOf(), 189, StringBuilder(), it)
                        // WebView必须开启JS才可以使用evaluateJavascript
                        webView.evaluateJavascript(loadUrl, ScriptResultCallback(this@WebViewController))
                    } ?: Unit
                } else {
                    // Values below 100 are sent as ProgressState, so observers can tell a load in
                    // progress from the final ValueState(100).
                    progressState.setValue(ProgressState(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                this@WebViewController.filePathCallback = filePathCallback
                // Throws if the WebView is null or its context resolves to no activity.
                val activity = webView!!.context!!.findActivity()!!
                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 227)).apply {
                    addCategory(ByteStringDecoder.decode(byteArrayOf(), 156))
                    type = StringDecoder.decode(byteArrayOf(), 26)
                }

                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(), 63)),
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    // If no activity can handle the chooser intent, the user only sees a short
                    // toast.
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.appContext,
                        StringDecoder.decode(byteArrayOf(), 191),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
    }

    fun postUrl(url: String) {
        urlState.setValue(ValueState(url))
    }

    fun loadCurrentUrl(webView: WebView) {
        // The counter is reset only on API 26 and later, and only when the installed client is a
        // BaseWebViewClient.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            (webView.webViewClient as? BaseWebViewClient)?.unhandledCount = 0
        }
        // Nothing is loaded while urlState holds no value.
        urlState.value?.value?.let(webView::loadUrl)
    }

    inner class SchemeFilterClient(controller: BaseController) : BaseWebViewClient(controller) {
        override fun onPageResult(view: WebView?, url: String?, hasError: Boolean) {
            if (!hasError) {
                pageFinishedState.setValue(ValueState(true))
            } else {
                // Both outcomes carry true; an error shows only as the labeled state.
                pageFinishedState.setValue(LabeledState(StringDecoder.decode(byteArrayOf(), 248), true))
            }
        }

        override fun shouldOverrideUrlLoading(v: WebView?, u: String?): Boolean {
            // A missing view or URL counts as handled, so nothing loads.
            if (u == null || v == null) return true
            // A URL with no scheme is left to the WebView. Any other URL is intercepted unless its
            // lowercased scheme is in schemeWhitelist.
            val scheme = Uri.parse(u).scheme ?: return false
            return !schemeWhitelist.contains(scheme.lowercase(Locale.getDefault()))
        }
    }

    inner class UrlCheckClient(controller: BaseController) : BaseWebViewClient(controller) {
        val resultHolder = UrlResultCallback()
        val urlFilter = DeepLinkHandler(resultHolder)

        override fun shouldOverrideUrlLoading(v: WebView?, u: String?): Boolean {
            if (u == null || v == null) return true
            // The flag is cleared before each check so a result from an earlier URL cannot carry
            // over. The load goes on through super only if open returns non-zero and allowed is
            // true by then; otherwise it is blocked.
            resultHolder.allowed = false
            if (urlFilter.open(u) != 0 && resultHolder.allowed) {
                return super.shouldOverrideUrlLoading(v, u)
            }
            return true
        }

        inner class UrlResultCallback : Consumer<Any> {
            var allowed = false

            override fun accept(u: Any?) {
                // The argument must be a Uri; any other value, including null, makes the cast
                // throw.
                allowed = urlFilter.isHttpUri(u as Uri)
            }
        }
    }
}
