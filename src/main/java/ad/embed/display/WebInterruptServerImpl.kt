/*
 * Routed service that picks a web controller for a URL. One decoded URL gets an EmbedAdWebClient,
 * and every other URL, null included, gets a DefaultController whose callbacks do nothing.
 */
package ad.embed.display

import android.content.Context
import android.webkit.WebView
import app.feature.main.web.controller.BaseController
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner
import shared.strings.ByteStringDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptServerImpl : WebViewInterruptServer {
    companion object {
        /**
         * Runs once when the companion is first initialized, and the decoded result is discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 50)
        }
    }

    /**
     * Needs no setup, and the context is unused.
     */
    override fun init(context: Context?) {
    }

    override fun loadInterrupt(url: String?): BaseController {
        return when (url) {
            ByteStringDecoder.decode(byteArrayOf(), 14) -> EmbedAdWebClient()
            else -> DefaultController()
        }
    }

    class DefaultController: BaseController {
        override fun showEmbedAd(
            context: Context,
            fr: LifecycleOwner,
            webView: WebView
        ) {

        }

        override fun onPageFinished(view: WebView, url: String) {

        }
    }
}
