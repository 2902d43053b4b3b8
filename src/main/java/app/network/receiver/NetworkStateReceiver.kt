/*
 * Turns incoming broadcasts into updates on the NetworkMonitor singleton. onReceive logs each
 * action and compares it with four decoded action strings. A Wi-Fi state integer goes through
 * onWifiStateChanged into stateLiveData, an error code becomes an ERROR_AUTHENTICATING update, one
 * action calls refresh, and a NetworkInfo extra goes through onNetworkInfoChanged into
 * updateState. The receiver instance keeps no state; shared state lives in NetworkMonitor and the
 * companion flag, and any action that matches no branch is only logged.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.core.util.ReportLogger
import app.util.strings.scene.codec.SceneStringDecoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import text.codec.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Listens for Wi-Fi state, network state, authentication error and refresh broadcasts
 * and forwards them to [NetworkMonitor].
 */
class NetworkStateReceiver : BroadcastReceiver() {
    /**
     * Both parameters are nullable; a null intent, or one with no action, ends the call before
     * anything is logged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 150), StringDecoder.decodeString(byteArrayOf(), 211) + action)
        // The branch labels are computed at runtime, so they are compared in order by string
        // equality, and only the first matching branch runs.
        when (action) {
            StringDecoder.decodeString(byteArrayOf(), 59) -> {
                // A missing extra falls back to WIFI_STATE_UNKNOWN, which onWifiStateChanged maps
                // to TYPE_WIFI_UNKNOWN through its else branch.
                val wifiState = intent.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 109), WifiManager.WIFI_STATE_UNKNOWN)
                ReportLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 127), SceneStringDecoder.decodeString(byteArrayOf(), 126) + wifiState)
                onWifiStateChanged(wifiState)
            }
            StringDecoder.decodeString(byteArrayOf(), 66) -> {
                // -1 is the default when the extra is absent, and such broadcasts are dropped
                // without updating the monitor.
                val error = intent.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 119), -1)
                if (error == -1) {
                    return
                }
                // Both branches send ERROR_AUTHENTICATING with the Wi-Fi flag set to true and the
                // raw code; they differ only in the log text and the final string argument. For
                // example, a code equal to WifiManager.ERROR_AUTHENTICATING takes this branch, and
                // any other code that is not -1 takes the else branch.
                if (error == WifiManager.ERROR_AUTHENTICATING) {
                    ReportLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 127), StringDecoder.decodeString(byteArrayOf(), 31))
                    NetworkMonitor.getInstance().updateState(NetworkState.ERROR_AUTHENTICATING, true, error, SceneStringDecoder.decodeString(byteArrayOf(), 43))
                } else {
                    ReportLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 42), SceneStringDecoder.decodeString(byteArrayOf(), 133) + error)
                    NetworkMonitor.getInstance().updateState(NetworkState.ERROR_AUTHENTICATING, true, error, StringDecoder.decodeString(byteArrayOf(), 123))
                }
            }
            StringDecoder.decodeString(byteArrayOf(), 100) -> {
                ReportLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 89), StringDecoder.decodeString(byteArrayOf(), 143))
                NetworkMonitor.getInstance().refresh()
            }
            StringDecoder.decodeString(byteArrayOf(), 106) -> {
                // A missing NetworkInfo extra stops handling here, so nothing is logged for it.
                val nwInfo = intent.getParcelableExtra<NetworkInfo>(SceneStringDecoder.decodeString(byteArrayOf(), 88))
                if (nwInfo == null) {
                    return
                }
                ReportLogger.logInfo(StringDecoder.decodeString(byteArrayOf(), 0), StringDecoder.decodeString(byteArrayOf(), 0) + nwInfo.state + StringDecoder.decodeString(byteArrayOf(), 231) + nwInfo.type)
                onNetworkInfoChanged(nwInfo)
            }
        }
    }
    /**
     * Maps the four WifiManager enable-state constants one to one onto WifiState values, turns
     * every other integer into TYPE_WIFI_UNKNOWN, and logs the case it chose.
     */
    fun onWifiStateChanged(wifiState: Int) {
        val state = when (wifiState) {
            WifiManager.WIFI_STATE_DISABLING -> {
                ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 131), SceneStringDecoder.decodeString(byteArrayOf(), 111))
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 83), StringDecoder.decodeString(byteArrayOf(), 131))
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 204), SceneStringDecoder.decodeString(byteArrayOf(), 178))
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 124), StringDecoder.decodeString(byteArrayOf(), 222))
                WifiState.TYPE_WIFI_ENABLED
            }
            else -> {
                ReportLogger.logInfo(SceneStringDecoder.decodeString(byteArrayOf(), 68), StringDecoder.decodeString(byteArrayOf(), 18))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // Publishes only the Wi-Fi enable state; the connection state goes separately through
        // updateState.
        NetworkMonitor.getInstance().stateLiveData.value = state
    }
    /**
     * SUSPENDED and UNKNOWN from NetworkInfo.State fall through to NetworkState.UNKNOWN via the
     * else branch.
     */
    fun onNetworkInfoChanged(networkInfo: android.net.NetworkInfo) {
        val state = when (networkInfo.state) {
            android.net.NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            android.net.NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            android.net.NetworkInfo.State.CONNECTED -> {
                // onConnected runs before the updateState call below, so the monitor hears about
                // the connection before it receives the CONNECTED state.
                NetworkMonitor.getInstance().onConnected()
                NetworkState.CONNECTED
            }
            android.net.NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // The Wi-Fi flag is true only for TYPE_WIFI networks; for example, a mobile network gives
        // false. The error code passed here is 0, while the error branch passes the code it
        // received.
        NetworkMonitor.getInstance().updateState(state, networkInfo.type == ConnectivityManager.TYPE_WIFI, 0, "")
    }
    companion object {
        /**
         * JvmField exposes this to Java callers as a plain static field; it starts as false, and
         * as an AtomicBoolean it supports compareAndSet for one-time checks.
         */
        @JvmField
        val registered = AtomicBoolean(false)

        init {
            // Decodes a string once when the class is loaded; the result is not used.
            StringDecoder.decodeString(byteArrayOf(), 119)
        }
    }
}
