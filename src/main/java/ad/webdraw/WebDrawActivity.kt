/*
 * Hosts a web draw page and answers its calls through a nested listener. On creation the activity
 * builds a WbWebDraw and opens it with a DrawListener holding the same draw object, so ad results
 * can be sent back through returnAdResult. The listener looks up ad positions in the
 * AdConfigManager table to show ads through AdLoader and forwards named events to EventReporter.
 * It also finishes the host activity, releases the held ad container on the main thread, and finds
 * the WebView in webViewContainer to post a reset or layout task. Its shared state is adContainer
 * and currentPosition, the last position name set by ooOoO000.
 */
package ad.webdraw

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.sdk.callback.AdCallback
import ad.loader.request.AdLoader
import app.ads.sdk.core.api.config.AdConfigManager
import ad.view.holder.AdResult
import app.ads.sdk.core.api.model.position.AdPosition
import app.ads.sdk.core.api.model.position.AdPositionTable
import app.ads.AdLogger as Logger
import app.util.strings.build.StringAppender
import app.util.text.codec.TextDecoder
import app.web.stat.report.EventReporter
import com.xuandroidaar.xrnctspark.R
import app.web.ui.draw.task.WebViewLayoutTask
import app.web.ui.draw.task.WebViewResetTask
import app.widget.tools.view.group.util.ViewGroupUtils
import com.libVigame.draw.WbWebDraw
import lib.crypt.StringDecoder
import androidx.fragment.app.FragmentActivity
import runtime.thread.pool.impl.main.MainExecutor
import app.core.common.kit.ui.base.BaseActivity

class WebDrawActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val draw = WbWebDraw(this)
        draw.openWebDraw(this, false, DrawListener(this, draw))
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    override fun initView() {}

    /**
     * Bridges the web draw page to ads, event reporting and the hosting activity.
     */
    class DrawListener(activity: FragmentActivity, val webDraw: WbWebDraw) : WbWebDraw.oOO0o0O {
        /**
         * Cleared by ooOO000o, which releases whatever container it held at that moment.
         */
        var adContainer: ViewGroup? = null
        /**
         * Nullable, so finishing and view lookups are skipped when there is no host.
         */
        val activity: FragmentActivity? = activity
        /**
         * Stays empty until ooOoO000 stores a position name, and currentUrl returns it.
         */
        var currentPosition: String = ""

        val currentUrl: String get() = currentPosition

        /**
         * Treats s as a position name, with null becoming the empty string; type stays empty when
         * the table is missing, the position is not found or its type is null.
         */
        override fun o0OOOOoO(s: String?) {
            logger().d(StringDecoder.decode(byteArrayOf(), 70) + s + "")
            var type = ""
            val position = s ?: ""
            val table: AdPositionTable? = AdConfigManager.getInstance().positions()
            if (table != null) {
                val found: AdPosition? = table.find(position, 0)
                if (found != null) {
                    val foundType = found.type
                    if (foundType != null) {
                        type = foundType
                    }
                }
            }
            // adType and position are captured so the callback reports under the values of this
            // call, not later ones.
            val loader = AdLoader.getInstance()
            val host = this.activity
            val adType = type
            // The host activity is passed for both arguments and may be null.
            loader.show(position, host, host, object : AdCallback<AdResult> {
                override fun accept(result: AdResult) {
                    val printer = logger()
                    val builder = StringBuilder()
                    val bs = byteArrayOf()
                    var index = bs.size - 1
                    while (index >= 1) {
                        val previous = index - 1
                        bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
                        index = previous
                    }
                    if (bs.isNotEmpty()) bs[0] = (210.toByte().toInt() xor bs[0].toInt()).toByte()
                    printer.d(
                        builder.append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 119)).append(result)
                            .toString()
                    )
                    // Status ordinals 6 and 7 are reported back to the page as 0 and 1
                    when (result.status.ordinal) {
                        6 -> webDraw.returnAdResult(adType, 0, position)
                        7 -> webDraw.returnAdResult(adType, 1, position)
                    }
                }
            })
        }

        /**
         * Does nothing when no activity is held.
         */
        override fun o0OoOoOO() {
            logger().d(StringDecoder.decode(byteArrayOf(), 81))
            val host: Activity? = this.activity
            host?.finish()
        }

        /**
         * Builds a tagged logger on each call rather than keeping one.
         */
        fun logger(): Logger.DispatchLogger {
            return Logger.tag(StringDecoder.decode(byteArrayOf(), 19))
        }

        override fun oOO0o0O(s: String?, map: Map<String, String>?) {
            val printer = logger()
            val builder = StringBuilder()
            StringAppender.appendString(byteArrayOf(), 22, builder, s)
            printer.d(
                builder.append(StringDecoder.decode(byteArrayOf(), 7))
                    .append(map?.size).append(')').toString()
            )
            // Null or empty event names stop here, so EventReporter only gets non-empty names, and
            // a null map is sent as an empty map.
            if (s == null || s.length == 0) {
                return
            }
            EventReporter.report(s, map ?: emptyMap())
        }

        /**
         * True only when the position table exists and finds the name; a null name is looked up as
         * the empty string.
         */
        override fun oo0OoOo0(s: String?): Boolean {
            logger().d(StringDecoder.decode(byteArrayOf(), 237) + s + "]")
            val table: AdPositionTable? = AdConfigManager.getInstance().positions()
            return table?.find(s ?: "", 0) != null
        }

        override fun ooOO000o(s: String?) {
            logger().d(StringDecoder.decode(byteArrayOf(), 153) + s + "]")
            // The field is read and cleared on the calling thread before posting, so a second call
            // before the post runs finds null and cannot release the same container twice.
            val container = adContainer
            adContainer = null
            MainExecutor.getInstance().post(Runnable {
                // With no container the posted task does nothing.
                if (container != null) {
                    ViewGroupUtils.release(container)
                    container.removeAllViews()
                }
            })
        }

        /**
         * Logs the arguments, stores the position name, then finds the page's WebView and posts
         * either a reset or a layout task to the main thread.
         */
        override fun ooOoO000(position: String?, width: Int, height: Int, x: Int, y: Int) {
            val printer = logger()
            val builder = StringBuilder()
            StringAppender.appendStringKeyed(byteArrayOf(), 3, builder, position)
            StringAppender.appendInt(byteArrayOf(), 159, builder, width)
            StringAppender.appendInt(byteArrayOf(), 67, builder, height)
            StringAppender.appendIntKeyed(byteArrayOf(-39, -7), 245, builder, x)
            printer.d(
                builder.append(StringDecoder.decode(byteArrayOf(), 189)).append(y)
                    .append(')').toString()
            )
            // An empty name is treated like null, so both take the default below.
            var name: String? = position
            if (name == null || name.length == 0) {
                name = null
            }
            // Fall back to the default position name
            if (name == null) {
                val bs = byteArrayOf()
                for (index in bs.size - 1 downTo 1) {
                    bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (45 xor bs[0].toInt()).toByte()
                name = String(bs, Charsets.UTF_8)
            }
            this.currentPosition = name
            val host = this.activity
            if (host != null) {
                val group: ViewGroup = host.findViewById<FrameLayout>(R.id.webViewContainer)
                var view: View? = null
                // With no children last is -1 and the scan is skipped; otherwise it stops at the
                // first WebView, so children [FrameLayout, WebView, WebView] pick index 1.
                val last = group.childCount - 1
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val childAt: View = group.getChildAt(index)
                        if (childAt is WebView) {
                            view = childAt
                            break
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                if (view != null) {
                    val webView = view as WebView
                    // Only both sizes at zero reset the view; width 0 with height 100 still goes
                    // to the layout task.
                    if (height == 0 && width == 0) {
                        logger().w(StringDecoder.decode(byteArrayOf(), 8))
                        MainExecutor.getInstance().post(WebViewResetTask(webView))
                    } else {
                        val context: Context = webView.context
                        // The task receives height before width, along with this listener.
                        val task = WebViewLayoutTask(this, context, webView, height, width)
                        MainExecutor.getInstance().post(task)
                    }
                }
            }
        }
    }
}
