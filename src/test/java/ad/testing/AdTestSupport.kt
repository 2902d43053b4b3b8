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

    // Splash screens of earlier tests stay resumed and keep observing the app-wide slot list: drop their observers.
    fun forgetSlotListObservers() {
        val data = NativeAdConfig.getInstance().slotList
        @Suppress("UNCHECKED_CAST")
        val observers = androidx.lifecycle.LiveData::class.java.getDeclaredField("mObservers")
            .apply { isAccessible = true }.get(data) as Iterable<Map.Entry<androidx.lifecycle.Observer<Any?>, Any>>
        observers.map { it.key }.forEach { data.removeObserver(it) }
        // a post left pending when an earlier test's looper was reset would hold back every later post
        val notSet = androidx.lifecycle.LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        androidx.lifecycle.LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(data, notSet)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
