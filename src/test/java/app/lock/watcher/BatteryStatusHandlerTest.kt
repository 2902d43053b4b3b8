/*
 * Checks two lock-screen helpers. BatteryStatusHandler is invoked as a function with a
 * ReceiverState, and delayedFinish is a suspend call that finishes an activity after a delay.
 */
package app.lock.watcher

import android.app.Activity
import android.app.Application
import app.broadcast.ReceiverState
import com.tz.gg.zz.lock.BatteryStatusWatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BatteryStatusHandlerTest {

    @Test
    fun b55_batteryLevelIsHandedToTheWatcher() {
        val watcher = BatteryStatusWatcher(RuntimeEnvironment.getApplication())

        // BatteryStatusHandler is called directly with a ReceiverState, and 80, its second value,
        // is the level that the watcher must hold.
        BatteryStatusHandler(watcher)(ReceiverState(1, 80))

        // The level ends up in watcher.ZERO.
        assertEquals(80, watcher.ZERO.value)
    }

    @Test
    fun lockPageIsClosedAfterItsDelay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // runBlocking waits through the 10 ms delay, so the activity is finishing by the time the
        // call returns.
        runBlocking { delayedFinish(activity, 10L) }

        assertTrue(activity.isFinishing)
    }
}
