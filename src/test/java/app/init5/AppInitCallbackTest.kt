package app.init5

import ad.cache.loader.AdLoadTask
import ad.loader.request.NativeAdConfig
import ad.loader.session.AwardRequest
import ad.testing.AdTestSupport
import ad.view.holder.AdResult
import app.ad.state.AdRequest
import app.ad.state.AdSlotInfo
import app.cache.debug.AppProxy
import app.model3.ResultCallback
import app.testsupport.AppTestEnv
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInitCallbackTest {

    @After
    fun tearDown() {
        AppProxy.started = false
        NativeAdConfig.getInstance().predicates.clear()
    }

    private fun load(slot: AdSlotInfo): List<AdStatus> {
        val statuses = ArrayList<AdStatus>()
        AwardRequest.getInstance().enqueue(AdLoadTask(AdRequest(slot.key), slot, ResultCallback<AdResult> { statuses += it.status }))
        AdTestSupport.idle()
        return statuses
    }

    @Test
    fun b44_theStartHookStopsAdLoadsWhileTheAppRunsStartedAndTheConfigDoesNotSayOtherwise() {
        AppTestEnv.start()
        val slot = AdSlotInfo("b44", "native", "b44_code")
        AdTestSupport.configure(slot)

        AppProxy.started = true
        assertEquals(listOf(AdStatus.LOAD_END), load(slot))

        AppProxy.started = false
        assertEquals(AdStatus.LOAD_SUCCESS, load(slot).first())
    }
}
