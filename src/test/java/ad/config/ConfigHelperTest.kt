package ad.config

import ad.loader.request.NativeAdConfig
import ad.testing.AdTestSupport
import app.core.sdk.bridge.config.ADHelper
import app.init3.AppInitializer
import com.vimedia.core.kinetic.api.Constant
import com.vimedia.core.kinetic.config.ADConfig
import ad.lifecycle.ActivityTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigHelperTest {

    private fun positions(vararg names: String) = ADConfig.ADPositionList().apply {
        names.forEach { add(ADConfig.ADPosition(it, "native", it + "_code")) }
    }

    @Test
    fun a03_theSdkPositionsBecomeTheSlotList() = runBlocking {
        ADHelper.getInstance().adConfig = ADConfig(positions("feed", "splash"))

        ConfigHelper.fetchConfig()

        val slots = NativeAdConfig.getInstance().currentNativeAd()!!
        assertEquals(listOf("feed", "splash"), slots.slots.map { it.key })
        assertEquals("splash_code", NativeAdConfig.getInstance().findNativeAd("splash")!!.value)
    }

    @Test
    fun a03_noPositionsIsAFailedConfigAndNothingIsPreloaded() = runBlocking {
        ADHelper.getInstance().adConfig = ADConfig(null)

        ConfigHelper.fetchConfig()

        assertFalse(NativeAdConfig.getInstance().slots.load()!!.isSuccess())
        assertNull(NativeAdConfig.getInstance().currentNativeAd())
        assertNull(ConfigHelper.refreshConfig())
    }

    @Test
    fun a03_aRefreshThatHasFinishedLetsTheNextOneRun() = runBlocking {
        ADHelper.getInstance().adConfig = ADConfig(positions("feed"))
        val resumed = ActivityTracker.instance.firstResumeHandled.getAndSet(true)
        // a refresh started elsewhere may still be out; it ends within its 5 s delay
        var job = ConfigHelper.fetchConfig() as Job?
        val deadline = System.currentTimeMillis() + 7_000
        while (job == null && System.currentTimeMillis() < deadline) {
            delay(50)
            job = ConfigHelper.refreshConfig()
        }
        job!!.cancelAndJoin()

        val next = ConfigHelper.refreshConfig()
        next?.cancel()
        ActivityTracker.instance.firstResumeHandled.set(resumed)
        assertNotNull(next)
    }

    @Test
    fun b42_anAdConfigResultFetchesTheNativeAdPositions() {
        ADHelper.getInstance().adConfig = ADConfig(positions("reward"))
        AppInitializer.getInstance().initialize(RuntimeEnvironment.getApplication())

        AppInitializer.getInstance().ConfigListener().onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS)

        val deadline = System.currentTimeMillis() + 5_000
        while (NativeAdConfig.getInstance().findNativeAd("reward") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            AdTestSupport.idle()
        }
        assertTrue(NativeAdConfig.getInstance().findNativeAd("reward") != null)
    }
}
