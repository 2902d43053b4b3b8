package app.data.source.impl

import android.content.Context
import android.net.wifi.WifiManager
import app.context2.ContextUtils
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.CoroutineScope

// The Wi-Fi safety check: the connected Wi-Fi is found among the scan results and is encrypted.
class WifiCheckCoroutine(private val info: ConnectInfo?) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (info == null || info.networkType != ConnectInfo.NetworkType.WIFI) return false
        val manager = ContextUtils.getAppContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val result = manager.scanResults.firstOrNull { it.SSID == info.ssid } ?: return false
        return SECURE.any { result.capabilities.contains(it) }
    }

    companion object {
        private val SECURE = listOf("WEP", "WPA", "SAE", "EAP")
    }
}
