/*
 * Names the battery broadcast actions and extras the charging watcher uses. The last three
 * functions return exactly what updateAction, startAction and stopAction return, under longer
 * names.
 */
package app.platform.intent.broadcast.keys

import android.content.Intent
import android.os.BatteryManager

// The battery broadcasts the charging watcher listens to, and their extras.
object IntentKeys {
    fun updateAction(): String = Intent.ACTION_BATTERY_CHANGED

    fun startAction(): String = Intent.ACTION_POWER_CONNECTED

    fun stopAction(): String = Intent.ACTION_POWER_DISCONNECTED

    fun valueExtra(): String = BatteryManager.EXTRA_LEVEL

    fun typeExtra(): String = BatteryManager.EXTRA_PLUGGED

    fun batteryChangedAction(): String = updateAction()

    fun powerConnectedAction(): String = startAction()

    fun powerDisconnectedAction(): String = stopAction()
}
