package com.vellafen.sceneslib.manager.network

import android.content.Context
import android.net.wifi.WifiManager
import app.context2.ContextUtils

data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String,
    val ip: String,
    val linkSpeed: String,
    val mac: String,
    val signalLevel: Int
) {
    val name: String get() = ssid

    /** The gateway of the current Wi-Fi connection, dotted. */
    val gateway: String
        get() {
            if (networkType != NetworkType.WIFI) return ""
            val manager = ContextUtils.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager? ?: return ""
            val address = manager.dhcpInfo?.gateway ?: return ""
            return (0..3).joinToString(".") { ((address shr (it * 8)) and 0xff).toString() }
        }

    // The home Wi-Fi header branches on this order.
    enum class NetworkType { UNKNOWN, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, NOT_CONNECTED }
}
