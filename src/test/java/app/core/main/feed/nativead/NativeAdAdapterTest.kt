/*
 * Checks the feed's native ad adapter and the ad host classes. The first test binds one Endpoint
 * to two view holders in turn. The first bind loads a host into the endpoint and puts it in its
 * container, and the second bind reuses that same host in the new holder's container. The second
 * test checks that HostFactory wraps the given container, that ActivityHost sits on the activity's
 * content and that a host matches only the payload it was given.
 */
package app.core.main.feed.nativead

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.testing.AdTestSupport
import app.ad.state.AdSlotInfo
import app.model3.ResultCallback
import app.ui.host.HostFactory
import app.util.route.Endpoint
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {

    @Test
    fun a60_aFeedAdSlotLoadsOnceAndIsMovedToTheNextHolderOnRebind() {
        // The slot configured here has the same name as the endpoint below, so the adapter's load
        // for that endpoint is answered.
        AdTestSupport.configure(AdSlotInfo("list_ad", "native", "list_code"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = ArrayList<AdStatus>()
        val adapter = NativeAdAdapter(activity, ResultCallback { statuses += it })
        val list = FrameLayout(activity)
        activity.setContentView(list)
        val endpoint = Endpoint("list_ad", null)

        val first = adapter.onCreateViewHolder(LayoutInflater.from(activity), list) as NativeAdAdapter.NativeAdViewHolder
        list.addView(first.itemView)
        adapter.onBindViewHolder(first, endpoint)
        // Idling lets the asynchronous load finish before the endpoint's host is read.
        AdTestSupport.idle()
        val loaded = endpoint.host
        assertNotNull(loaded)
        assertEquals(1, first.adContainer.childCount)

        val second = adapter.onCreateViewHolder(LayoutInflater.from(activity), list) as NativeAdAdapter.NativeAdViewHolder
        list.addView(second.itemView)
        adapter.onBindViewHolder(second, endpoint)
        AdTestSupport.idle()

        // assertSame shows that the second bind did not load a new host.
        assertSame(loaded, endpoint.host)
        // The second container now holds one child, so the bind placed the loaded ad there.
        assertEquals(1, second.adContainer.childCount)
        assertEquals(AdStatus.LOAD_SUCCESS, statuses.first())
    }

    @Test
    fun d06_theHostFactoryAndTheHostsPlaceAdsWhereTheCallerSays() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        val viewHost = HostFactory.create(container)
        val activityHost = app.ui.host.ActivityHost(activity)
        viewHost.setPayload("a")

        assertSame(container, viewHost.parent)
        // The content FrameLayout set above is the first child of the activity host's parent.
        assertSame(container, activityHost.parent!!.getChildAt(0))
        assertEquals(true, viewHost.matchesPayload("a"))
        assertEquals(false, viewHost.matchesPayload("b"))
    }
}
