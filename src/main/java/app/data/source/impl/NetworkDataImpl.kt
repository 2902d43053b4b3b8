package app.data.source.impl

import android.net.wifi.ScanResult
import app.base.text.codec.bytes.StringDecoder
import app.data.source.NetworkData
import app.network.receiver.WifiNetwork
import app.net.probe.ProbeLog
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.text.ByteStringDecoder

class NetworkDataImpl : NetworkData {
    /**
     * 通过wifi 扫描 获取附近可用wifi列表
     */
    override suspend fun getWifiInfoList(): List<WifiNetwork>? {
        val wifiData = WifiDataImpl.getInstance()
        ProbeLog.debug(
            StringDecoder.decode(byteArrayOf(), 66),
            ByteStringDecoder.decode(byteArrayOf(), 5)
        )
        val scanResults: List<ScanResult>? = withContext(Dispatchers.IO) { wifiData.getScanResults() }
        if (scanResults != null) {
            // 初始化WIfi List
            val wifiInfoList: MutableList<WifiNetwork> = ArrayList()
            // List避免重複數據
            val linkedHashSet: MutableSet<String> = LinkedHashSet()
            // 過濾周範的wifi
            val resultList: MutableList<ScanResult?> = ArrayList()
            val scanResultSort: MutableList<ScanResult?>
            scanResultSort = scanResults
                .sortedWith(WifiSignalComparator()).toMutableList()
            for (scanResult in scanResultSort) {
                // 過濾器:要求ssid 不爲空, 且ssid 在列表中不存在
                val filter =
                    scanResult!!.SSID?.isNotEmpty() == true && !linkedHashSet.contains(scanResult.SSID)
                // 保存ssid 紀錄
                linkedHashSet.add(scanResult.SSID)
                if (filter) {
                    resultList.add(scanResult)
                }
            }
            for (info in resultList) {
                val wifiNetwork = WifiNetwork(
                    info!!.SSID,
                    info.BSSID,
                    info.level,
                    false,
                    false,
                    info.capabilities
                )
                wifiInfoList.add(wifiNetwork)
            }
            return wifiInfoList
        }
        return null
    }

    override suspend fun getConnectInfo(): ConnectInfo {
        return WifiDataImpl.getInstance().getConnectInfo()
    }

    // Wifi信號強度比較：信號越強其值越大
    class WifiSignalComparator : Comparator<ScanResult?> {

        override fun compare(a: ScanResult?, b: ScanResult?): Int {
            return b!!.level.compareTo(a!!.level)
        }

    }


}
