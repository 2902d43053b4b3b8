package core.app.base

import ad.loader.request.NativeAdConfig
import ad.testing.AdTestSupport
import app.base2.AppBase
import app.core.kit.base.config.AppControl
import app.core.sdk.bridge.config.ADHelper
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCoreTest {

    @Test
    fun b41_a03_theAppStartsTheSdkBridgeSoAnArrivingAdConfigBecomesTheSlotList() {
        assertTrue(RuntimeEnvironment.getApplication() is AppBase)
        assertNotNull(AppControl.startConfig)

        ADHelper.getInstance().adConfig = ADConfig(ADConfig.ADPositionList().apply { add(ADConfig.ADPosition("b41_feed", "native", "b41_code")) })

        val deadline = System.currentTimeMillis() + 5_000
        while (NativeAdConfig.getInstance().findNativeAd("b41_feed") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            AdTestSupport.idle()
        }
        assertNotNull(NativeAdConfig.getInstance().findNativeAd("b41_feed"))
    }
}
