/*
 * Holds hotspot state in one object: it picks a TetherStrategy by Android version and reports that
 * strategy's state. It can turn Wi-Fi off and carries a parcelable SSID and password pair that
 * converts to a WifiConfiguration. The WifiManager and the strategy are each built once, on first
 * use. The context and logger are fetched again on every access. HotspotController.configure calls
 * disableWifi before it applies a new configuration.
 */
package app.hotspot.tether

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcelable
import app.base.core.lib.di.holder.AppComponentHolder
import app.base.core.lib.log.factory.LoggerFactory
import kotlinx.parcelize.Parcelize

object Hotspot {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    /**
     * A null system service throws NullPointerException before the cast to WifiManager is tried.
     */
    private val wifiManager by lazy {
        (context.getSystemService(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 68)
        )
            ?: throw NullPointerException(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 162)
            )) as WifiManager
    }

    val controller: TetherStrategy by lazy {
        // SDK 26 and above gets TetherController and older versions get HotspotController; lazy
        // makes the choice once and keeps it.
        if (Build.VERSION.SDK_INT >= 26) TetherController() else HotspotController()
    }

    init {
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 255)
    }

    /**
     * Asks the controller each time; HotspotController answers 1 when its reflected query returns
     * true and 0 otherwise or on any failure.
     */
    val apState: Int get() = controller.getState()

    val logger get() = LoggerFactory.create(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 255))

    /**
     * Wi-Fi is switched off only if it is on, but the info line is logged either way.
     */
    fun disableWifi() = logger.run {
        if (wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = false
        }
        info(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 135))
    }

    /**
     * Parameters for APs
     */
    @Parcelize
    data class HotspotConfig(val ssid: String, val password: String) : Parcelable {
        /**
         * Builds a WPA-PSK network over RSN that allows both TKIP and CCMP as group and pairwise
         * ciphers, marked ENABLED.
         */
        fun toWifiConfiguration() = WifiConfiguration().apply {
            SSID = ssid
            preSharedKey = password
            status = WifiConfiguration.Status.ENABLED

            allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        }

        /**
         * The text holds the ssid and the plain password, each after its helper-produced label,
         * before the builder passes through the last helper.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 69)).append(ssid)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 222)).append(password)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 159, builder)
        }
    }
}
