package com.vellafen.sceneslib.manager.network

data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String,
    val ip: String,
    val linkSpeed: String,
    val macAddress: String,
    val signalLevel: Int
) {
    val name: String get() = ssid

    enum class NetworkType { WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, NOT_CONNECTED, UNKNOWN }
}
