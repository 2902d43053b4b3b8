package app.ads.id

import app.cache.debug.AppProxy

// The id the app reports for ads; this build has no advertising-id service, so it is the device id.
object AdIdInfo {
    class Info(val id: String)

    fun get(): Info = Info(AppProxy.deviceId())
}
