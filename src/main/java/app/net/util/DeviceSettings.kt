package app.net.util

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.context2.ContextUtils
import app.core.strings.codec.impl.WiFiManagerUtil
import shared.text.SystemHealthMonitor

object DeviceSettings {
    private val TAG = SystemHealthMonitor.decode(byteArrayOf(), 139)

    @JvmStatic
    fun openSettings(): Boolean {
        val intent = Intent(WiFiManagerUtil.decode(byteArrayOf(), 6))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextUtils.getAppContext().startActivity(intent)
        return true
    }

    @JvmStatic
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(

            ContextUtils.getApplication(), WiFiManagerUtil.decode(byteArrayOf(), 176)
        ) ==
            PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val systemService =
            ContextUtils.getApplication().getSystemService(SystemHealthMonitor.decode(byteArrayOf(), 237))
        return (systemService as LocationManager).isProviderEnabled(
            SystemHealthMonitor.decode(byteArrayOf(), 165)
        )
    }

    @JvmStatic
    fun openAppDetails() {
        val intent =
            Intent(SystemHealthMonitor.decode(byteArrayOf(), 144))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(
            SystemHealthMonitor.decode(byteArrayOf(), 194),
            ContextUtils.getApplication().packageName, null
        )
        ContextUtils.getAppContext().startActivity(intent)
    }
}
