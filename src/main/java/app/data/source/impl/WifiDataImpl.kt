/*
 * Reports the device's current connection as a ConnectInfo, and connects, disconnects and forgets
 * Wi-Fi networks through WifiManager. Each operation switches to AppScope.background with
 * withContext, so the system-service calls run off the caller's dispatcher. getConnectInfo first
 * classifies the link into an integer code (1 none, 2–5 mobile generations, 6 Wi-Fi, 7 other
 * mobile). It then maps that code to a NetworkType and label, and fills IP, speed, signal and
 * hardware address only for Wi-Fi. connect awaits disconnect, then either enables a saved
 * configuration or builds a new WifiConfiguration from the network's security type. One lazily
 * built instance is shared through the companion object.
 */
package app.data.source.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.ScanResult
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.concurrent.AppScope
import app.context2.ContextUtils
import app.net.probe.MacAddressReader
import app.net.probe.ProbeLog
import app.net.util.AppNotices
import app.net.util.NetworkUtils
import app.net.util.WifiUtils
import app.network.receiver.WifiNetwork
import app.strings.append.DecodedAppender
import app.strings.codec.SceneStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo.NetworkType
import kotlinx.coroutines.withContext
import text.codec.ByteStringDecoder

/**
 * Has no fields; every call works only on locals and system services, so the shared companion
 * instance carries no state from one call to the next.
 */
class WifiDataImpl {

    /**
     * 获取热点信息。
     */
    @SuppressLint("HardwareIds")
    suspend fun getConnectInfo(): ConnectInfo {
        // Logs on the caller's thread, before the switch to the background context below.
        ProbeLog.debug(ByteStringDecoder.decodeString(byteArrayOf(), 166), ByteStringDecoder.decodeString(byteArrayOf(), 164))
        // These defaults are what the result carries unless the Wi-Fi branch gets a non-null
        // WifiInfo; mobile and disconnected results fill only the type and the ssid label, leaving
        // ip, speed and address empty and the signal at 0.
        var ip = ""
        var linkSpeed = ""
        var ssid = ""
        var address = ""
        var signalLevel = 0
        //在子线程中运行
        return withContext(AppScope.background) {
            //是否连接WIFI
            val netWorkConnectionState = {
                try {
                    // Any exception here yields false, so a failed query is treated as "not Wi-Fi"
                    // and falls through to the mobile classification.
                    val manager = NetworkUtils.getConnectivityManager()
                    // From Q on, Wi-Fi is judged by the active network's transport; older releases
                    // use activeNetworkInfo and require both connected and TYPE_WIFI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        // With no active network the capabilities are null, and the comparison
                        // with true gives false.
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    } else {
                        val info = manager.activeNetworkInfo
                        info?.isConnected() == true && info.type == ConnectivityManager.TYPE_WIFI
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }

            // Branch order matters: the overall connectivity check runs first, so the Wi-Fi lambda
            // is only invoked when some network is connected, and the mobile lookup only when that
            // lambda returns false.
            val netWorkState = when {
                //无网络连接
                !NetworkUtils.isNetworkConnected() -> {
                    1
                }
                //连接的WiFi
                netWorkConnectionState() -> {
                    6
                }
                //连接的数据流量
                else -> {
                    run {
                        // A missing TelephonyManager throws here, and nothing in this method
                        // catches it, so getConnectInfo fails instead of returning a ConnectInfo.
                        val telephonyManager = ContextUtils.getAppContext().getSystemService(ByteStringDecoder.decodeString(byteArrayOf(), 220)) as TelephonyManager?
                                ?: throw NullPointerException(SceneStringDecoder.decode(byteArrayOf(), 234))

                        // Maps the radio type to a code: for example LTE gives 4, NR gives 5, and
                        // any type not listed gives 7, which later becomes NetworkType.UNKNOWN.
                        when (telephonyManager.networkType) {

                            /**
                             * 2G网络
                             */
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_1xRTT -> {
                                2
                            }
                            /**
                             * 3G网络
                             */
                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSPAP -> {
                                3
                            }
                            /**
                             * 4G网络
                             */
                            TelephonyManager.NETWORK_TYPE_LTE -> {
                                4
                            }

                            TelephonyManager.NETWORK_TYPE_NR -> {
                                5
                            }
                            //未知网络
                            else -> {
                                7
                            }
                        }
                    }

                }
            }

            // Each branch below assigns type exactly once, which the compiler requires before it
            // is used at the end.
            val type: NetworkType
            when (netWorkState) {
                6 -> {
                    // If getConnectionInfo throws, info stays null and the result is still WIFI,
                    // with ip, speed, address and signal at their defaults.
                    val info: WifiInfo? = try {
                        WifiUtils.getWifiManager().getConnectionInfo()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (info != null) {
                        //链接速度
                        linkSpeed = DecodedAppender.appendAndBuild(byteArrayOf(), 3, StringBuilder().append(info.linkSpeed))
                        //IP
                        ip = run {
                            // Prints the low byte first; for example 0x0101A8C0 gives the parts
                            // 192, 168, 1, 1, joined by the decoded separators.
                            val ipAddress = info.ipAddress
                            (ipAddress and 0xff).toString() + SceneStringDecoder.decode(byteArrayOf(), 7) + ((ipAddress shr 8) and 0xff) + SceneStringDecoder.decode(byteArrayOf(), 179) + ((ipAddress shr 16) and 0xff) + SceneStringDecoder.decode(byteArrayOf(), 241) + ((ipAddress shr 24) and 0xff)
                        }
                        //SSID
                        ssid = run {
                            // A null SSID becomes empty, and the surrounding quotes are removed
                            // only when both ends have one: "Home" with quotes becomes Home, while
                            // a string with a quote on only one side is kept as is.
                            var tempSsid = info.ssid ?: ""
                            if (tempSsid.startsWith('\"') && tempSsid.endsWith('\"')) {
                                tempSsid = tempSsid.substring(1, tempSsid.length - 1)
                            }
                            tempSsid
                        }
                        // When the cleaned SSID equals this decoded value, it is replaced by a
                        // different decoded label.
                        if (ssid == ByteStringDecoder.decodeString(byteArrayOf(), 185)) {
                            ssid = SceneStringDecoder.decode(byteArrayOf(), 149)
                        }
                        //SIGNAL
                        signalLevel = WifiManager.calculateSignalLevel(info.rssi, 5)
                        //硬件ID
                        address = MacAddressReader.getMacAddress() ?: run {
                            // Used only when MacAddressReader returns null.
                            info.macAddress
                        }
                    }
                    // Set even when info was null, so the type alone does not mean the other
                    // fields were filled.
                    type = NetworkType.WIFI
                }

                // Every branch from here on sets only the type and a fixed decoded label in ssid.
                1 -> {
                    type = NetworkType.NOT_CONNECTED
                    ssid = ByteStringDecoder.decodeString(byteArrayOf(), 245)

                }

                2 -> {
                    type = NetworkType.MOBILE_2G
                    ssid = SceneStringDecoder.decode(byteArrayOf(), 175)

                }

                3 -> {
                    type = NetworkType.MOBILE_3G
                    ssid = SceneStringDecoder.decode(byteArrayOf(), 59)

                }

                4 -> {
                    type = NetworkType.MOBILE_4G
                    ssid = SceneStringDecoder.decode(byteArrayOf(), 134)

                }

                5 -> {
                    type = NetworkType.MOBILE_5G
                    ssid = SceneStringDecoder.decode(byteArrayOf(), 53)

                }

                else -> {
                    type = NetworkType.UNKNOWN
                    ssid = SceneStringDecoder.decode(byteArrayOf(), 178)
                }

            }
            // Built inside withContext, so this object is the value the suspend call returns.
            ConnectInfo(type, ssid, ip, linkSpeed, address, signalLevel)
        }

    }

    /**
     * 断开链接
     */
    suspend fun disconnect(): Boolean {
        ProbeLog.debug(SceneStringDecoder.decode(byteArrayOf(), 81), ByteStringDecoder.decodeString(byteArrayOf(), 2))

        return withContext(AppScope.background) {
            val wifiManager = WifiUtils.getWifiManager()
            // The boolean from WifiManager.disconnect is returned unchanged.
            wifiManager.disconnect()
        }
    }

    /**
     * 连接WiFi
     */
    suspend fun connect(network: WifiNetwork, password: String?): Boolean {
        ProbeLog.debug(SceneStringDecoder.decode(byteArrayOf(), 21), ByteStringDecoder.decodeString(byteArrayOf(), 179))
        //断开链接
        disconnect()

        // The earlier disconnect call has already completed, because suspend calls run in order.
        return withContext(AppScope.background) {
            // A null or empty password means the network is only rejoined from a saved
            // configuration; no new configuration is built on this path.
            val connectResult = if (TextUtils.isEmpty(password)) {
                val ssid = network.ssid
                //查询设置过的SSID
                val config = WifiUtils.findConfiguredNetwork(ssid)
                if (config != null) {
                    val wifiManager = WifiUtils.getWifiManager()
                    // The enableNetwork result is what the method returns; the result of reconnect
                    // is ignored.
                    val enableResult = wifiManager.enableNetwork(config.networkId, true)
                    wifiManager.reconnect()
                    enableResult
                } else {
                    // With no saved configuration, a warning naming the SSID is shown and the
                    // connect attempt reports false.
                    AppNotices.notifyWarning(ByteStringDecoder.decodeString(byteArrayOf(), 15), ByteStringDecoder.decodeString(byteArrayOf(), 200) + ssid)
                    false
                }
            } else {
                val ssid = network.ssid
                val securityMode = network.getSecurityType()
                val builder = StringBuilder()
                // The notice shows a fixed run of asterisks, not the real password, followed by
                // the security mode.
                DecodedAppender.appendLabeled(byteArrayOf(), 87, builder, ssid)
                DecodedAppender.appendLabeled(byteArrayOf(), 159, builder, "******")
                AppNotices.notifyInfo(ByteStringDecoder.decodeString(byteArrayOf(), 97), builder.append(ByteStringDecoder.decodeString(byteArrayOf(), 112)).append(securityMode).toString())
                
                //返回值
                var returnResult = false
                //获取wifiManager
                val wifiManager = WifiUtils.getWifiManager()
                //删除已有配置
                WifiUtils.forgetNetwork(ssid)

                // The allowed-* bit sets are cleared so that only the flags set by the chosen
                // branch below apply.
                val config = WifiConfiguration()
                config.allowedAuthAlgorithms.clear()
                config.allowedGroupCiphers.clear()
                config.allowedKeyManagement.clear()
                config.allowedPairwiseCiphers.clear()
                config.allowedProtocols.clear()
                val ssidBuilder = StringBuilder()
                DecodedAppender.appendPrefixed(byteArrayOf(), 240, ssidBuilder, ssid)
                // config.SSID is the SSID wrapped between a decoded prefix and a decoded suffix.
                config.SSID = DecodedAppender.appendAndBuild(byteArrayOf(), 19, ssidBuilder)

                // Mode 1 sets KeyMgmt NONE with no key, 2 sets a WEP key with SHARED auth, 3 sets
                // WPA_PSK with TKIP only, and 4 adds CCMP on top of 3. Any other value matches no
                // branch and leaves a configuration with only the SSID.
                when (securityMode) {
                    1 -> {
                        config?.wepKeys?.let { it[0] = "" }
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        config.wepTxKeyIndex = 0
                    }
                    2 -> {
                        config.hiddenSSID = true
                        val keyBuilder = StringBuilder()
                        DecodedAppender.appendPrefixed(byteArrayOf(), 151, keyBuilder, password)
                        // WEP key slot 0 gets the password between a decoded prefix and a decoded
                        // closing part.
                        config.wepKeys[0] = DecodedAppender.closeAndBuild(byteArrayOf(39), 5, keyBuilder)
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        config.wepTxKeyIndex = 0
                    }
                    3 -> {
                        val keyBuilder = StringBuilder()
                        DecodedAppender.appendLabeled(byteArrayOf(), 206, keyBuilder, password)
                        // The pre-shared key is the password wrapped by decoded parts; mode 4
                        // below builds it with appendAndBuild instead of closeAndBuild.
                        config.preSharedKey = DecodedAppender.closeAndBuild(byteArrayOf(17), 51, keyBuilder)
                        config.hiddenSSID = true
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        config.status = WifiConfiguration.Status.ENABLED
                    }
                    4 -> {
                        val keyBuilder = StringBuilder()
                        DecodedAppender.appendLabeled(byteArrayOf(), 127, keyBuilder, password)
                        config.preSharedKey = DecodedAppender.appendAndBuild(byteArrayOf(), 53, keyBuilder)
                        config.hiddenSSID = true
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        config.status = WifiConfiguration.Status.ENABLED
                    }
                }
                //将配置好的特定WIFI密码信息添加,添加完成后默认是不激活状态，成功返回ID，否则为-1
                val netId = wifiManager.addNetwork(config)
                // addNetwork returns -1 when the configuration is rejected; the method then warns
                // and returns false without enabling anything.
                if (netId == -1) {
                    AppNotices.notifyWarning(ByteStringDecoder.decodeString(byteArrayOf(), 184), SceneStringDecoder.decode(byteArrayOf(), 107))
                    returnResult =  false
                } else {
                    // Saves the configuration before enabling it, then enables the new netId on a
                    // freshly fetched manager; the reconnect result is not used.
                    wifiManager.saveConfiguration()
                    val newWifiManager = WifiUtils.getWifiManager()
                    returnResult =  newWifiManager.enableNetwork(netId, true)
                    newWifiManager.reconnect()
                }
                returnResult
            }
            connectResult
        }

    }

    /**
     * Disconnects first, then forgets the saved configuration for the SSID; the returned boolean
     * comes from forgetNetwork, not from disconnect.
     */
    suspend fun removeConnect(network: WifiNetwork): Boolean {
        ProbeLog.debug(ByteStringDecoder.decodeString(byteArrayOf(), 33), ByteStringDecoder.decodeString(byteArrayOf(), 50))
        return withContext(AppScope.background) {
            val wifiManager = WifiUtils.getWifiManager()
            //取消链接
            wifiManager.disconnect()
            //删除配置
            WifiUtils.forgetNetwork(network.ssid)
        }
    }

    /**
     * Delegates to getConnectInfo, so the logging and classification are the same.
     */
    suspend fun connectInfo(): ConnectInfo = getConnectInfo()

    /**
     * Returns null when the Wi-Fi service is unavailable; no new scan is started here, so the list
     * is whatever results the system already holds.
     */
    suspend fun getScanResults(): List<ScanResult>? = withContext(AppScope.background) {
        val manager = ContextUtils.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager?
        manager?.scanResults
    }

    companion object {
        /**
         * 获取实例【单例】
         */
        @get:JvmName("lazyInstance")
        private val instance: WifiDataImpl by lazy {
            // Created on the first call to create or getInstance; the default lazy mode
            // synchronizes that first creation.
            WifiDataImpl()
        }

        /**
         * Runs once, when the companion is initialized.
         */
        init {
            // 解码结果未使用
            SceneStringDecoder.decode(byteArrayOf(), 243)
        }

        /**
         * Returns the same shared instance as getInstance.
         */
        fun create(): WifiDataImpl = instance

        fun getInstance(): WifiDataImpl {
            return instance
        }
    }
}
