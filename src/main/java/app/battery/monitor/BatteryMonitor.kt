package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.LiveData
import app.base.di.AppComponentHolder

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
    val status: BatteryProgress get() = AdCardsBinding.monitor

    fun progressOf(intent: Intent): BatteryProgress {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return BatteryProgress(if (scale > 0) level * 100 / scale else 0)
    }
}
