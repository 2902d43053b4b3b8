/*
 * Runs a local-only hotspot as a TetherStrategy on API 26 and later. configure calls
 * Hotspot.disableWifi, asks WifiManager to start the hotspot, and returns the config unchanged.
 * The reservation arrives later on the main thread through the callback. getState and shutdown
 * both read that shared reservation.
 */
package app.hotspot.tether

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import app.base.core.lib.di.holder.AppComponentHolder

/** API 26+: runs a local-only hotspot; the system picks its SSID and password. */
@RequiresApi(Build.VERSION_CODES.O)
class TetherController : TetherStrategy() {
    /**
     * Looked up from the app context on each access, not cached.
     */
    private val wifiManager: WifiManager
        get() = AppComponentHolder.baseAppComponent.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var reservation: WifiManager.LocalOnlyHotspotReservation? = null

    @SuppressLint("MissingPermission")
    override fun configure(config: Hotspot.HotspotConfig): Hotspot.HotspotConfig {
        // While a reservation is held, no second hotspot is requested.
        if (reservation != null) return config
        // A failure here is only logged, and the hotspot start is still attempted.
        runCatching { Hotspot.disableWifi() }.onFailure { Hotspot.logger.error(it, it.message ?: "") }
        try {
            wifiManager.startLocalOnlyHotspot(object : WifiManager.LocalOnlyHotspotCallback() {
                override fun onStarted(res: WifiManager.LocalOnlyHotspotReservation) {
                    reservation = res
                }

                override fun onStopped() {
                    reservation = null
                }
            }, Handler(Looper.getMainLooper()))
        } catch (e: Exception) {
            Hotspot.logger.error(e, e.message ?: "")
        }
        return config
    }

    /**
     * Stays 0 right after configure returns, until onStarted has stored the reservation.
     */
    override fun getState(): Int = if (reservation != null) 1 else 0

    override fun shutdown() {
        reservation?.close()
        reservation = null
    }
}
