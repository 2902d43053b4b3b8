/*
 * Robolectric tests of AdLoaderImpl's calls: sized loads, banners, preloads and requests with no
 * back end. Tests configure slots with AdTestSupport and record each status the ResultCallback
 * reports, idling so queued work has run before checking. Some placeholder views are found by
 * content description or text and clicked to drive close and click statuses. One test sets
 * AdLoaderImpl.instance.value to null to check the no-back-end path.
 */
package ad.loader.request

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import ad.view.holder.AdResult
import app.ad.state.AdSlotInfo
import app.model3.ResultCallback
import app.ui.host.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoaderImplTest {

    /**
     * Returns a set-up activity whose content view is the container, so ads placed in it sit in an
     * attached view tree.
     */
    private fun screen(): Pair<FragmentActivity, FrameLayout> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        return activity to container
    }

    @Test
    fun a01_loadSizedShowsThePlaceholderAdAndReportsItsStatuses() {
        AdTestSupport.configure(AdSlotInfo("feed", "native", "feed_code"))
        val (activity, container) = screen()
        val statuses = ArrayList<AdStatus>()

        // Each reported status is appended in order; the idle that follows lets the load and show
        // report.
        AdLoaderImpl.getInstance().loadSized("feed", ViewGroupHost(container), activity, callback = ResultCallback<AdResult> { statuses += it.status })
        AdTestSupport.idle()

        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses)
        // Finds the one view whose content description is NativeData.PLACEHOLDER_CLOSE; single()
        // fails if there are none or several.
        val close = ArrayList<View>().also { container.findViewsWithText(it, NativeData.PLACEHOLDER_CLOSE, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        close.performClick()
        AdTestSupport.idle()
        // Closing is expected to add REWARD and then CLOSE after the two earlier statuses.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS, AdStatus.REWARD, AdStatus.CLOSE), statuses)
    }

    @Test
    fun a01_withoutABackEndEveryRequestFailsAtOnce() {
        // With no back end set, submitRequest is expected to return a null host and report one
        // ERROR at once, without any idle.
        AdLoaderImpl.instance.value = null
        val results = ArrayList<AdResult>()

        val host = AdLoaderImpl.instance.submitRequest(app.ad.state.AdRequest("feed"), ViewGroupHost(FrameLayout(org.robolectric.RuntimeEnvironment.getApplication())), ResultCallback { results += it })

        assertNull(host)
        assertEquals(AdStatus.ERROR, results.single().status)
        assertFalse(AdLoaderImpl.instance.isReady("feed"))
    }

    @Test
    fun a02_anUnknownPlacementIsAnErrorAndAPreloadMakesAnAdReady() {
        AdTestSupport.configure(AdSlotInfo("splash", "plaque", "splash_code"))
        val errors = ArrayList<AdStatus>()

        AdLoaderImpl.instance.loadSized("nowhere", ViewGroupHost(FrameLayout(org.robolectric.RuntimeEnvironment.getApplication())), callback = ResultCallback<AdResult> { errors += it.status })
        // The error for an unknown placement is already reported before any idle.
        assertEquals(listOf(AdStatus.ERROR), errors)

        assertFalse(AdLoaderImpl.instance.isReady("splash"))
        // loadDefaultAd returns true, yet the slot reports ready only after idle runs the queued
        // work.
        assertTrue(AdLoaderImpl.instance.loadDefaultAd("splash"))
        AdTestSupport.idle()
        assertTrue(AdLoaderImpl.instance.isReady("splash"))
    }

    @Test
    fun a04_everyClickOnTheAdIsReported() {
        AdTestSupport.configure(AdSlotInfo("banner", "native", "banner_code"))
        val (activity, container) = screen()
        val statuses = ArrayList<AdStatus>()
        AdLoaderImpl.instance.showBanner("banner", container, activity, ResultCallback<AdResult> { statuses += it.status })
        AdTestSupport.idle()

        // Finds the single view showing the banner placeholder text, which the test clicks twice.
        val label = ArrayList<View>().also { container.findViewsWithText(it, "Ad placeholder: banner", View.FIND_VIEWS_WITH_TEXT) }.single()
        label.performClick()
        label.performClick()
        AdTestSupport.idle()

        // Only CLICK statuses are counted: two clicks are expected to give two, whatever else was
        // reported.
        assertEquals(2, statuses.count { it == AdStatus.CLICK })
    }
}
