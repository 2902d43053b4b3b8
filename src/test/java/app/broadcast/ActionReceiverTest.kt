package app.broadcast

import android.app.Application
import app.testsupport.AppTestEnv
import android.content.Intent
import android.os.BatteryManager
import app.cache.debug.EventBroadcaster
import app.lock.core.state.prefs.AppInfoList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppInfoList.instance.switchOn.set(true)
        AppInfoList.instance.inForeground.set(false)
    }

    private fun receive(intent: Intent) = ActionReceiver().onReceive(context, intent)

    private fun eventCount(before: EventBroadcaster.Event?) = AppTestEnv.eventsSince(before).size

    @Test
    fun a39_batteryBroadcastsAreRelayedAsChargingStates() {
        receive(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
        )
        val updated = ActionReceiver.consumer.value!!
        assertEquals(80, updated.extraValue)
        assertEquals(BatteryManager.BATTERY_PLUGGED_AC, updated.type)

        receive(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(2, ActionReceiver.consumer.value!!.action)

        receive(Intent(Intent.ACTION_POWER_DISCONNECTED).putExtra(BatteryManager.EXTRA_PLUGGED, 0))
        assertEquals(4, ActionReceiver.consumer.value!!.action)
        assertEquals(0, ActionReceiver.consumer.value!!.type)
    }

    @Test
    fun chargingStartIsReportedOnlyWhenTheLockScreenCannotTakeIt() {
        val before = AppTestEnv.eventMark()
        receive(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(1, eventCount(before))

        AppInfoList.instance.inForeground.set(true)
        receive(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(1, eventCount(before))

        AppInfoList.instance.switchOn.set(false)
        receive(Intent(Intent.ACTION_POWER_CONNECTED))
        assertEquals(2, eventCount(before))
    }

    @Test
    fun chargingStopIsReportedWhileTheAppIsInFront() {
        val before = AppTestEnv.eventMark()
        receive(Intent(Intent.ACTION_POWER_DISCONNECTED))
        assertEquals(0, eventCount(before))

        AppInfoList.instance.inForeground.set(true)
        receive(Intent(Intent.ACTION_POWER_DISCONNECTED))
        assertEquals(1, eventCount(before))
    }

    @Test
    fun otherActionsLeaveTheStateAlone() {
        val state = ActionReceiver.consumer.value!!
        val action = state.action

        receive(Intent(Intent.ACTION_SCREEN_ON))

        assertEquals(action, ActionReceiver.consumer.value!!.action)
    }
}
