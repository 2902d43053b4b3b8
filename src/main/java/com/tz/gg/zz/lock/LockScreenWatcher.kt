package com.tz.gg.zz.lock

import android.app.Application
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.broadcast.ActionReceiver
import app.lock.core.state.prefs.AppInfoList
import app.lock.watcher.BatteryStatusHandler
import app.lock.watcher.ScreenLockManager
import app.lockscreen3.LockScreenActivity
import kotlin.math.abs

// Follows the screen, the charger and the app's place in front; opens the lock screen when the screen is on
// and unlocked, the app is in the background and the last lock screen is more than a second old.
class LockScreenWatcher(private val app: Application) : BroadcastReceiver() {

    private val state = AppInfoList.instance
    private val battery = BatteryStatusWatcher(app)

    init {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_POWER_CONNECTED)
        app.registerReceiver(this, filter)
        val process = ProcessLifecycleOwner.get().lifecycle
        process.addObserver(battery)
        process.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = state.inForeground.set(true)

            override fun onStop(owner: LifecycleOwner) = state.inForeground.set(false)
        })
        val handler = BatteryStatusHandler(battery)
        ActionReceiver.consumer.subscribe { handler(it) }
        ScreenLockManager.loadLockState().subscribe({ state.switchOn.set(it) }, { })
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> screenOn(false)
            Intent.ACTION_USER_PRESENT -> screenOn(true)
            Intent.ACTION_SCREEN_ON -> screenOn(!keyguardLocked())
        }
        ScreenLockManager.listeners.forEach { it.onReceive(context, intent) }
        if (intent.action == Intent.ACTION_POWER_CONNECTED || intent.action == Intent.ACTION_USER_PRESENT) {
            showIfAllowed(charging())
        }
    }

    private fun screenOn(on: Boolean) {
        state.screenOn.set(on)
        state.resolved = true
    }

    private fun keyguardLocked(): Boolean = (app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

    private fun charging(): Boolean = (app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).isCharging

    fun showIfAllowed(charging: Boolean) {
        if (!ScreenLockManager.enabled || !state.switchOn.get()) return
        if (!state.resolved) {
            screenOn((app.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive && !keyguardLocked())
        }
        if (!state.evaluate() || state.inForeground.get()) return
        val now = System.currentTimeMillis()
        if (abs(now - state.timestamp) < 1_000) return
        state.timestamp = now
        LockScreenActivity.start(app, charging)
    }

    // Reads the lock-screen switch from the online config again.
    fun refreshState() {
        ScreenLockManager.loadLockState().subscribe({ state.switchOn.set(it) }, { })
    }

    // Forgets the screen state, so the next check asks the keyguard and the power manager.
    fun reloadState() {
        state.resolved = false
    }

    companion object {
        @JvmStatic
        fun getInstance(): LockScreenWatcher = ScreenLockManager.appLazy.value
    }
}
