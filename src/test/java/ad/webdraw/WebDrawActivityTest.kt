/*
 * Drives WebDrawActivity under Robolectric through a DrawListener bound to the activity and a
 * WbWebDraw. The tests check the WebView the activity puts in its container, placement lookups and
 * closing, failure reporting back to the page, and banner frames inserted into the page. Each test
 * first registers its placements with AdTestSupport.configure and then builds the activity with
 * open. It then calls listener methods and idles the main looper so posted ad work runs before the
 * assertions.
 */
package ad.webdraw

import android.webkit.WebView
import android.widget.FrameLayout
import ad.testing.AdTestSupport
import app.ad.state.AdSlotInfo
import com.libVigame.draw.WbWebDraw
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebDrawActivityTest {

    /**
     * The theme is applied to the not yet created instance before setup, so it is already in place
     * when onCreate runs.
     */
    private fun open(): Pair<WebDrawActivity, WebDrawActivity.DrawListener> {
        val controller = Robolectric.buildActivity(WebDrawActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        return activity to WebDrawActivity.DrawListener(activity, WbWebDraw(activity))
    }

    @Test
    fun a13_thePageAsksForAKnownPositionAndClosesThePage() {
        AdTestSupport.configure(AdSlotInfo("draw_reward", "native", "draw_code"))
        val (activity, listener) = open()

        assertTrue(activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) is WebView)
        assertTrue(listener.oo0OoOo0("draw_reward"))
        assertFalse(listener.oo0OoOo0("elsewhere"))
        listener.o0OoOoOO()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun a13_anAdThatFailsToShowIsReportedBackToThePage() {
        AdTestSupport.configure(AdSlotInfo("draw_reward", "native", "draw_code"))
        val (_, listener) = open()

        listener.o0OOOOoO("nowhere")
        AdTestSupport.idle()

        // The page is expected to receive exactly one result string: ":1:" joined with the
        // placement name that was requested.
        assertEquals(listOf(":1:nowhere"), listener.webDraw.returnedResults)
    }

    @Test
    fun d34_aBannerRequestPutsAFrameIntoThePageAndLoadsTheBannerIntoIt() {
        AdTestSupport.configure(AdSlotInfo("draw_banner", "native", "banner_code"))
        val (activity, listener) = open()
        val webView = activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        // The WebView is laid out at 1080x1800 before the request, so the banner frame is placed
        // into a parent that has a size.
        webView.layout(0, 0, 1080, 1800)

        listener.ooOoO000("draw_banner", 600, 300, 0, 0)
        AdTestSupport.idle()

        // ooOoO000 is expected to set adContainer and attach it directly to the WebView, with the
        // loaded banner as at least one of its children.
        val frame = listener.adContainer!!
        assertTrue(frame.parent === webView)
        assertTrue(frame.childCount > 0)
    }
}
