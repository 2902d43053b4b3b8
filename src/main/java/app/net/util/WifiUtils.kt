package app.net.util

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.context2.ContextUtils
import app.core.strings.codec.impl.WiFiManagerUtil
import shared.text.SystemHealthMonitor

object WifiUtils {
    private val TAG = SystemHealthMonitor.decode(byteArrayOf(), 120)

    @JvmStatic
    fun isWifiEnabled2(): Boolean {
        return try {
            val isEnabled = getWifiManager().isWifiEnabled
            isEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun getWifiManager(): WifiManager {
        val systemService =
            ContextUtils.getAppContext().getSystemService(WiFiManagerUtil.decode(byteArrayOf(), 235))
        return systemService as WifiManager
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun findConfiguredNetwork(ssid: String): WifiConfiguration? {
        val str = '"'.toString() + ssid + '"'
        val configuredNetworks = getWifiManager().getConfiguredNetworks()
        if (configuredNetworks != null) {
            val iterator = configuredNetworks.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as WifiConfiguration
                if (next.SSID == str) {
                    return next
                }
            }
        }
        return null
    }

    @JvmStatic
    fun forgetNetwork(ssid: String): Boolean {
        val findConfiguredNetwork = findConfiguredNetwork(ssid)
        if (findConfiguredNetwork != null) {
            val networkId = findConfiguredNetwork.networkId
            val wifiManager = getWifiManager()
            return if (wifiManager.removeNetwork(networkId)) {
                wifiManager.saveConfiguration()
                true
            } else {
                AppNotices.notifyWarning(WiFiManagerUtil.decode(byteArrayOf(), 78), WiFiManagerUtil.decode(byteArrayOf(), 48))
                false
            }
        }
        AppNotices.notifyWarning(
            SystemHealthMonitor.decode(byteArrayOf(), 251),
            SystemHealthMonitor.decode(byteArrayOf(), 87) + ssid
        )
        return false
    }

    @JvmStatic
    fun setWifiState(flag: Boolean): Boolean {
        return try {
            val wifiEnabled = getWifiManager().setWifiEnabled(flag)
            wifiEnabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun openWifiSettings() {
        val intent =
            Intent(WiFiManagerUtil.decode(byteArrayOf(), 206))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextUtils.getAppContext().startActivity(intent)
    }
}
