/*
 * Controls the hotspot on older Android versions by calling WifiManager methods found through
 * reflection. The method names come from helper calls. configure logs the SSID with the password
 * masked. If the hotspot is already up, it turns Wi-Fi off and shuts the hotspot down, then
 * invokes a (WifiConfiguration, boolean) method with the new configuration and true. configure and
 * shutdown log their failures instead of throwing them, and getState turns any throwable into 0.
 */
package app.hotspot.tether

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.base.core.lib.di.holder.AppComponentHolder

open class HotspotController : TetherStrategy() {
    val context: Context get() = AppComponentHolder.baseAppComponent.context

    val wifiManager by lazy {
        (context.getSystemService(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 72)
        )
            ?: throw NullPointerException(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 25))) as WifiManager
    }

    /**
     * Returns the config it was given, whether or not the reflected call succeeded.
     */
    override fun configure(config: Hotspot.HotspotConfig): Hotspot.HotspotConfig {
        Hotspot.logger.info(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 88) + config.ssid +
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 184) + "***" + "}"
        )

        val netConfig = config.toWifiConfiguration()
        try {
            // State 1 means the reflected query returned true, so the running hotspot is stopped
            // before the new configuration is applied.
            if (getState() == 1) {
                Hotspot.disableWifi()
                shutdown()
            }
            // WifiManager method taking (WifiConfiguration, boolean), looked up by reflection
            val method = wifiManager.javaClass.getMethod(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 233),
                WifiConfiguration::class.java,
                Boolean::class.javaPrimitiveType
            )
            method.invoke(wifiManager, netConfig, true)
        } catch (e: Exception) {
            Hotspot.logger.error(e, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 43))
        }
        return config
    }

    override fun getState() = try {
        wifiManager.javaClass.getDeclaredMethod(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 208)
        ).run {
            // getDeclaredMethod finds only methods declared on the runtime class itself;
            // isAccessible allows the call even if that method is not public.
            isAccessible = true
            if (invoke(wifiManager) as Boolean) 1 else 0
        }
    } catch (t: Throwable) {
        0
    }

    override fun shutdown() {
        Hotspot.logger.info(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 194))
        try {
            // In Kotlin, Boolean::class.java is the primitive boolean class, so this lookup
            // matches the one in configure.
            wifiManager.javaClass.getMethod(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 139),
                WifiConfiguration::class.java,
                Boolean::class.java
            ).run {
                // A null configuration is passed together with false.
                invoke(wifiManager, null, false)
            }
        } catch (e: Exception) {
            Hotspot.logger.error(e, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 5))
        }
    }
}
