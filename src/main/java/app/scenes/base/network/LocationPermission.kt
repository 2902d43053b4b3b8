package app.scenes.base.network

import app.net.util.DeviceSettings

object LocationPermission {
    fun isGranted(): Boolean = DeviceSettings.hasLocationPermission()
}
