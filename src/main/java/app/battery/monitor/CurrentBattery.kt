package app.battery.monitor

import android.content.Intent
import android.content.IntentFilter
import app.base.di.AppComponentHolder

// The battery's charge now: the followed value, else the last battery broadcast.
object CurrentBattery {
    val monitor: BatteryProgress
        get() = BatteryMonitor.liveData.value ?: AppComponentHolder.baseAppComponent.appContext()
            .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { BatteryMonitor.progressOf(it) } ?: BatteryProgress(0)
}
