/*
 * Requests a WiFi scan and returns startScan's result; any exception prints its stack trace and
 * returns false.
 */
package app.data.source.impl

import app.net.util.WifiUtils

/**
 * WiFi 扫描：发起扫描，出错时返回 false。
 */
object WifiScanCoroutine {
    suspend operator fun invoke(): Boolean {
        val started = try {
            WifiUtils.getWifiManager().startScan()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
        return started
    }
}
