/*
 * Sets up an embedded ad inside a WebView page and reports where on the page the ad should go.
 * showEmbedAd wires a renderer into a display adapter, fills any inner or bottom ad boxes that are
 * still held, and attaches a JsInjector with a container script. onPageFinished later runs that
 * script. It does this only if showEmbedAd has already stored the injector and injectOnFinish is
 * true.
 */
package ad.embed.display

import android.content.Context
import android.webkit.WebView
import com.app.ads.web.client.BaseController
import com.base.lib.common.util.log.VLog
import com.vig.ads.embed.EmbedAdDisplayAdapter
import com.web.js.bridge.JsInjector
import com.web.js.bridge.call.arg.JsString
import androidx.lifecycle.LifecycleOwner

class EmbedAdWebClient(val injectOnFinish: Boolean = false) : BaseController {
    /**
     * Stays null until showEmbedAd runs, and each call to it replaces the previous injector with a
     * new one.
     */
    var jsInjector: JsInjector? = null

    override fun showEmbedAd(context: Context, listener: LifecycleOwner, view: WebView) {
        val nativeAd = EmbedAdRenderer()
        val headerAdapter = EmbedAdDisplayAdapter()
        headerAdapter.renderer = nativeAd
        // Each box is held through a nullable reference. A slot is skipped when either the
        // reference or its target is null, so a box that has been released gets no ad.
        headerAdapter.innerBoxRef?.get()?.let { box ->
            headerAdapter.displayAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        headerAdapter.bottomBoxRef?.get()?.let { box ->
            headerAdapter.displayAd(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }

        val jsInjector = JsInjector(view, headerAdapter)
        // getPoint adds up offsetTop and offsetLeft along the offsetParent chain to get page
        // coordinates. An existing container is reported again, not re-created, so repeated runs
        // do not stack containers. A page without an article element reports nothing.
        jsInjector.jsCode = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
        this.jsInjector = jsInjector
        // The adapter and this client share one injector, so both act on the script and view set
        // here.
        headerAdapter.jsInjector = jsInjector
    }

    override fun onPageFinished(webview: WebView, url: String) {
        val jsInjector = this.jsInjector
        // Run the ad container script once the page has finished loading
        if (this.injectOnFinish && jsInjector != null) {
            VLog.scoped("embed").log("on embed page finished. wall call js")
            VLog.scoped("embed").log("call js on: $url")
            // containerHeight goes in as a string argument and becomes the container's pixel
            // height in the script.
            jsInjector.caller.call(jsInjector.jsCode, JsString(jsInjector.containerHeight.toString()))
        }
    }
}
