package com.vellafen.sceneslib.manager.network

// Ordinals 3, 5 and 6 are the list rows with an action button.
enum class WifiState {
    TYPE_WIFI_DISABLING, TYPE_WIFI_ENABLING, TYPE_WIFI_ENABLED, TYPE_WIFI_DISABLED, TYPE_WIFI_UNKNOWN,
    TYPE_LOCATION_PERMISSION, TYPE_LOCATION_DISABLE, TYPE_SCAN_EMPTY
}
