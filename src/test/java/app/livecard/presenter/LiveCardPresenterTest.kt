/*
 * Tests how LiveCardPresenter requests live cards from AdRequestManager and passes the results to
 * its AdLoadListener. Each loadAds call consumes one queued response, sets the request action and
 * scene, and delivers its result only after the main looper runs. The second test covers three
 * further cases. A result is held until an AdEvent carrying the presenter's requestTag is posted
 * on CardEventBus. A load with nothing queued is delivered as false with null. release() removes
 * the presenter's listener from the bus.
 */
package app.livecard.presenter

import android.os.Looper
import app.core.ad.AdEvent
import app.core.data.ItemBindingBase
import app.core.event.CardEventBus
import app.core.news.NewsCardModel
import app.core.request.AdRequestManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveCardPresenterTest {
    /**
     * Records each delivery as a success flag and an ad list, in arrival order.
     */
    private val delivered = ArrayList<Pair<Boolean, List<Any>?>>()
    private val presenter = LiveCardPresenter()

    @Before
    fun setUp() {
        // Clears responses left queued in the manager by other tests.
        AdRequestManager.getInstance().clear()
        presenter.onManagerAttached(object : AdLoadListener {
            override fun onAdsLoaded(success: Boolean, ads: MutableList<Any>?) {
                delivered.add(success to ads)
            }
        })
    }

    /**
     * Deliveries wait on the main looper, so the tests call this before they check delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun b52_liveCardsLoadOnOpenThenOnLoadMore() {
        val card = NewsCardModel(1, "live")
        AdRequestManager.getInstance().enqueue(ItemBindingBase(listOf(card)))
        AdRequestManager.getInstance().enqueue(ItemBindingBase(emptyList()))

        // The first load uses the action open, and the next load uses loadmore.
        presenter.loadAds()
        assertEquals("open", AdRequestManager.getInstance().lastParams.action)
        assertEquals("saas_live_square_sati", AdRequestManager.getInstance().lastParams.scene)
        idle()
        presenter.loadAds()
        assertEquals("loadmore", AdRequestManager.getInstance().lastParams.action)
        idle()

        // An empty list is still delivered with success true.
        assertEquals(listOf(true to listOf<Any>(card), true to emptyList<Any>()), delivered)
    }

    @Test
    fun b52_resultWaitsForItsAdAndAFailureIsReported() {
        presenter.requestTag = "live-ad"
        AdRequestManager.getInstance().enqueue(ItemBindingBase(emptyList()))
        presenter.loadAds()
        idle()
        // Nothing is delivered while the presenter waits for the tagged ad event.
        assertEquals(0, delivered.size)

        CardEventBus.getInstance().post(AdEvent("live-ad"))
        idle()
        assertEquals(1, delivered.size)

        // No response is queued now, so this load is delivered as false with null.
        presenter.loadAds()
        idle()
        assertEquals(false to null, delivered[1])
        presenter.release()
        // After release, the bus no longer holds the presenter's adEventListener.
        assertEquals(false, CardEventBus.getInstance().listeners.contains(presenter.adEventListener))
    }
}
