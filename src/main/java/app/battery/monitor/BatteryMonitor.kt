package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import app.base.di.AppComponentHolder
import java.util.concurrent.CopyOnWriteArrayList

// The battery's charge, followed while someone observes it.
object BatteryMonitor {

    val liveData: LiveData<BatteryProgress> = object : LiveData<BatteryProgress>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = progressOf(intent)
            }
        }

        override fun onActive() {
            AppComponentHolder.baseAppComponent.appContext()
                .registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }

        override fun onInactive() {
            AppComponentHolder.baseAppComponent.appContext().unregisterReceiver(receiver)
        }
    }

    val instance: BatteryMonitor
        get() = this

    // The battery now, read from the last battery broadcast.
    val state: BatteryState
        get() {
            val intent = AppComponentHolder.baseAppComponent.appContext()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val plugged = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
            return BatteryState(intent?.let { progressOf(it).percent } ?: 0, if (plugged != 0) 1 else 0)
        }

    // The charge now, read when asked.
    val status: BatteryProgress get() = CurrentBattery.monitor

    val batteryLevel: BatteryProgress get() = status

    fun progressOf(intent: Intent): BatteryProgress {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return BatteryProgress(if (scale > 0) level * 100 / scale else 0)
    }

    // Follows the charging state; listeners hear each change (state 1 = charging, 0 = not charging).

    class ActivityModelHolder {
        var mode: Int = 0
        var state: Int = 0
    }

    fun interface OnStateChangedListener {
        fun onStateChanged(state: Int)
    }

    val current = ActivityModelHolder()

    val listeners = Listeners()

    class Listeners {
        private val list = CopyOnWriteArrayList<OnStateChangedListener>()

        fun register(listener: OnStateChangedListener) {
            if (list.addIfAbsent(listener)) startWatching()
        }

        fun unregister(listener: OnStateChangedListener) {
            list.remove(listener)
        }

        internal fun notify(state: Int) = list.forEach { it.onStateChanged(state) }
    }

    private var watching = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update(intent)
    }

    @Synchronized
    private fun startWatching() {
        if (watching) return
        watching = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        AppComponentHolder.baseAppComponent.appContext().registerReceiver(receiver, filter)
    }

    // Takes the charging state and plug type from a battery intent; listeners hear only a changed state.
    fun update(intent: Intent) {
        val state = when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> 1
            Intent.ACTION_POWER_DISCONNECTED -> 0
            else -> {
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0
            }
        }
        current.mode = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, current.mode)
        if (state == current.state) return
        current.state = state
        listeners.notify(state)
    }
}
