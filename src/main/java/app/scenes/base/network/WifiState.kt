package app.scenes.base.network

import android.content.Intent
import android.provider.Settings
import app.context2.ContextUtils
import app.net.util.DeviceSettings
import app.net.util.WifiUtils

// The device's Wi-Fi and location switches, as the home header asks for them.
object WifiState {
    fun isWifiEnabled(): Boolean = WifiUtils.isWifiEnabled2()

    fun isLocationEnabled(): Boolean = DeviceSettings.isLocationEnabled()

    fun enableWifi(): Boolean = WifiUtils.setWifiState(true)

    fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextUtils.getAppContext().startActivity(intent)
    }
}
