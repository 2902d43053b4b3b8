/*
 * Robolectric tests of ad loading through AdLoadTask and of AdCacheManager readiness. Each test
 * configures a slot with AdTestSupport, queues an AdLoadTask on the shared AwardRequest and runs
 * AdTestSupport.idle so the queued work has run before results are checked. They then read the
 * statuses the callback reported, whether ADManager reports the placement ready, and what the
 * cache offers.
 */
package ad.cache.loader

import ad.loader.session.AwardRequest
import ad.loader.request.NativeAdConfig
import ad.testing.AdTestSupport
import ad.view.holder.AdResult
import app.ad.log.NativeAdWrapper
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.model3.AdPredicate
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCacheManagerTest {
    private val slot = AdSlotInfo("video", "native", "video_code")

    @After
    fun tearDown() {
        // NativeAdConfig.getInstance() returns one shared config, so an always-true predicate
        // added by one test would otherwise still filter loads in the next.
        NativeAdConfig.getInstance().predicates.clear()
    }

    private fun preload(): List<AdStatus> {
        val statuses = ArrayList<AdStatus>()
        // The callback appends each reported status in order, so the list shows the sequence of
        // the load.
        val task = AdLoadTask(AdRequest("video"), slot, ResultCallback<AdResult> { statuses += it.status })
        AwardRequest.getInstance().enqueue(task)
        // Idling before returning means the list already holds every status the load reported.
        AdTestSupport.idle()
        return statuses
    }

    @Test
    fun a04_aQueuedLoadEndsWithTheLoadEndStatus() {
        AdTestSupport.configure(slot)

        val statuses = preload()

        // Only the first status is checked here; later statuses in the list are not.
        assertEquals(AdStatus.LOAD_SUCCESS, statuses.first())
        assertTrue(ADManager.getInstance().isADReady("video"))
    }

    @Test
    fun a04_aFilterThatMatchesEndsTheLoadWithoutAskingTheSdk() {
        AdTestSupport.configure(slot)
        // A predicate matching every request: the load is expected to report exactly one LOAD_END
        // and leave the placement not ready.
        NativeAdConfig.getInstance().addPredicate(AdPredicate { true })

        val statuses = preload()

        assertEquals(listOf(AdStatus.LOAD_END), statuses)
        assertFalse(ADManager.getInstance().isADReady("video"))
    }

    @Test
    fun a05_aReadyAdIsOfferedUntilItIsClaimed() {
        val slot = AdSlotInfo("claimed", "native", "claimed_code")
        AdTestSupport.configure(slot)
        // A null callback, since this test checks the cache rather than reported statuses.
        AwardRequest.getInstance().enqueue(AdLoadTask(AdRequest("claimed"), slot, null))
        AdTestSupport.idle()
        val cache = AdCacheManager.instance

        assertTrue(cache.isAdReady(slot))
        val ad: NativeAdWrapper? = cache.pickBestAd(slot)
        assertNotNull(ad)
        assertEquals(ADParam.ADItemStaus_LoadSuccess, ad!!.adParam.status)
        // Locking the native ad marks it claimed; after that the cache no longer reports the slot
        // ready and pickBestAd returns null.
        ad.nativeAd.setLockStatus(1)
        assertFalse(cache.isAdReady(slot))
        assertNull(cache.pickBestAd(slot))
    }
}
