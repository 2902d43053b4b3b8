/*
 * Builds a white, rounded FrameLayout, sizes and offsets it from the display, the WebView and the
 * ad dimensions, then makes it the WebView's only child and asks AdLoaderImpl to show a banner in
 * it. As a Runnable it first decides whether to subtract an extra height taken from a dimension
 * resource, then derives the container's width and offsets, and finally hands the layout to the
 * listener and the loader with a BannerLoadCallback.
 */
package app.webview.banner

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import ad.loader.request.NativeAdConfig
import ad.loader.request.AdLoaderImpl
import app.text.codec.StringCipher
import app.widget.drawable.RecycleBackgroundDrawable
import common.util.screen.dpToPx
import strings.codec.ByteStringDecoder
import ad.webdraw.WebDrawActivity

class BannerLayoutTask(val adInfo: WebDrawActivity.DrawListener, val context: Context, val webView: WebView, val adHeight: Int, val adWidth: Int) : Runnable {

    override fun run() {
        val layout = FrameLayout(context)
        val dm = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(dm)
        var ret = false
        val applicationContext = context.applicationContext
        val res = applicationContext.resources
        // ret starts false and takes the value of a boolean resource looked up by encoded name,
        // but only when that resource exists.
        val resId = res.getIdentifier(StringCipher.decode(byteArrayOf(), 247), StringCipher.decode(byteArrayOf(), 143), StringCipher.decode(byteArrayOf(), 51))
        if (resId > 0) {
            ret = res.getBoolean(resId)
        }
        try {
            // A system property read by reflection can override ret either way; any exception,
            // including the NullPointerException thrown for a null value, leaves ret as the
            // resource set it.
            val cls = Class.forName(StringCipher.decode(byteArrayOf(), 125))
            val getMethod = cls.getMethod(ByteStringDecoder.decode(byteArrayOf(), 19), String::class.java)
            var sysProperty = getMethod.invoke(cls, StringCipher.decode(byteArrayOf(), 239)) as String?
                    ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 12))
            if (StringCipher.decode(byteArrayOf(), 166) == sysProperty) {
                ret = false
            } else if (ByteStringDecoder.decode(byteArrayOf(), 28) == sysProperty) {
                ret = true
            }
        } catch (e: Exception) {
        }

        var statusBarHeight = 0
        // statusBarHeight stays 0 unless ret is true and the dimension resource is found.
        if (ret) {
            val resources = applicationContext.resources
            val resourceId = resources.getIdentifier(StringCipher.decode(byteArrayOf(), 212), StringCipher.decode(byteArrayOf(), 24), StringCipher.decode(byteArrayOf(), 231))
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }
        val webViewWidth = dm.widthPixels
        val webViewHeight = dm.heightPixels

        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        //屏幕实际高度 - WebView 高度
        var diffHeight = webViewHeight - webView.height
        val pxToDp = dpToPx(webView.context, 24)
        diffHeight -= pxToDp
        diffHeight -= statusBarHeight
        val pxToDp12 = dpToPx(webView.context, 24)
        //广告高宽占屏幕的比例
        val scaleH = ((adHeight - dpToPx(webView.context, 40)).toFloat()) / screenHeight
        val left = adWidth.toFloat() / screenWidth
        val size = scaleH * (webViewHeight - diffHeight - pxToDp12 - statusBarHeight)

        val heightRange = left * webViewWidth
        val pxToDp11 = dpToPx(webView.context, 10)
        val toDp34 = dpToPx(webView.context, 36)
        // At density 1, with a real height of 2000, a WebView height of 1800, a status bar height
        // of 0, an adHeight of 440 and a screen height of 2000, diff is 176 and size is 360, so
        // width = (2000-560-20)*4/2.3-56 = 2413.
        val width = ((webViewHeight - ((size + diffHeight + pxToDp12)) - statusBarHeight - 2 * pxToDp11 ) * 4 / 2.3 - toDp34 - 2 * pxToDp11).toInt()
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var realWidth = width
        // Continuing that example, a webViewWidth of 1080 and an adWidth of 108 on a 1080 screen
        // give heightRange 108, so realWidth is 864; a result of 0 or below keeps MATCH_PARENT.
        if (width > webViewWidth) {
            realWidth = webViewWidth - heightRange.toInt() * 2
        }
        if (realWidth > 0) {
            params.width = realWidth
        }
        layout.layoutParams = params
        // The integer division runs before the float conversion, so (1080-864)/2 gives 108 and any
        // odd remainder is dropped.
        layout.translationX = 1.0f * ((webViewWidth - realWidth) / 2)
        layout.translationY = 1.0f * (size + pxToDp11)
        val drawable = RecycleBackgroundDrawable(null, Color.WHITE)
        if (drawable.realRadius != 8f) {
            drawable.realRadius = 8f
            drawable.invalidateSelf()
        }
        layout.setBackgroundDrawable(drawable)
        // Clearing the children first means repeated runs replace the container rather than
        // stacking it.
        webView.removeAllViews()
        webView.addView(layout)
        // The banner is requested only when the listener has an activity; tp falls back to an
        // empty string when there is no config or its type is null.
        if (adInfo.activity != null) {
            val placeId = adInfo.currentUrl
            adInfo.adContainer = layout
            var adConfig = NativeAdConfig.instance().findNativeAd(placeId)
            var tp = ""
            if (adConfig != null) {
                tp = adConfig.type ?: ""
            }
            AdLoaderImpl.instance().showBanner(placeId, layout, adInfo.activity, BannerLoadCallback(tp, placeId, adInfo, layout))
        }
    }

}
