/*
 * Checks that BatteryMonitor's LiveData reports charge percentages only while it has observers. It
 * reads a sticky battery broadcast as soon as the first observer arrives and unregisters its
 * receiver after the last observer leaves. A separate check confirms that a scale of 0 gives zero
 * progress.
 */
package app.battery.monitor

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.lifecycle.Observer
import app.base.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun battery(level: Int, scale: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)

    @Test
    fun chargeIsFollowedWhileObserved() {
        AppComponentHolder.init(context)
        // Sent before observing, so the sticky 40/100 value is delivered as soon as the receiver
        // registers.
        context.sendStickyBroadcast(battery(40, 100))
        val seen = ArrayList<Int>()
        val observer = Observer<BatteryProgress> { seen.add(it.percent) }

        BatteryMonitor.liveData.observeForever(observer)
        // Level 110 of scale 200 becomes 55 percent.
        context.sendStickyBroadcast(battery(110, 200))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(40, 55), seen)

        BatteryMonitor.liveData.removeObserver(observer)
        // With no observers left, no receiver for battery changes stays registered.
        assertTrue(shadowOf(context).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED) })
    }

    @Test
    fun batteryWithoutScaleReadsAsEmpty() {
        // Level 30 with scale 0 gives progress 0.
        assertEquals(0, BatteryMonitor.progressOf(battery(30, 0)).progress)
    }
}
