package app.device.info.provider

import app.cache.debug.AppProxy

// The device's id as the app reports it.
object DeviceIdProvider {
    class DeviceId(val id: String)

    fun get(): DeviceId = DeviceId(AppProxy.deviceId())
}
