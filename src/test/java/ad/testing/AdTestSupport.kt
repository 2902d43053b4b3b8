package ad.testing

import android.os.Looper
import ad.lifecycle.AdSdkLoader
import ad.loader.request.AdLoaderImpl
import ad.loader.request.NativeAdConfig
import app.ad.state.AdSlotInfo
import app.ad.state.AdSlotList
import app.model3.TaggedValue
import org.robolectric.Shadows.shadowOf

/** Configures the ad placements the tests use and plugs the SDK back end into the loader. */
object AdTestSupport {
    fun configure(vararg slots: AdSlotInfo) {
        NativeAdConfig.getInstance().slots.offer(TaggedValue(0, "", AdSlotList(slots.toList())))
        AdLoaderImpl.instance.value = AdSdkLoader()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
