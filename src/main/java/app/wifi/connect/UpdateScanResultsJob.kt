package app.wifi.connect

import app.network.receiver.WifiNetwork
import app.net.util.WifiUtils
import app.wifi.data.ComparisonUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * 扫描结果更新作业
 *
 * 负责更新WiFi扫描结果并处理连接信息
 *
 * 连接信息与扫描结果都不为空时, 刷新列表
 * 1、标记当前连接的网络
 * 2、更新，是否已添加（保存）
 * 3、更新后排序
 *
 */
class UpdateScanResultsJob(
    private val viewModel: WifiViewModel,
    private val scanResults: List<WifiNetwork>?,
    private val connectInfo: ConnectInfo?
) {

    // 更新扫描结果， connectInfo与列表都不为空，则更新WiFi网络信息，排序
    // Update scan results, if connectInfo and the list are not null, update WiFi network info, sort
    suspend operator fun invoke() {
        var scanResults = scanResults
        if (connectInfo != null && scanResults != null) {
            for (scanResult in scanResults) {
                scanResult.connected = scanResult.ssid == connectInfo.ssid
                scanResult.saved = WifiUtils.findConfiguredNetwork(scanResult.ssid) != null
            }
            scanResults = scanResults.sortedWith(ComparisonUtil)
        }
        viewModel.updateScanResults(scanResults)
    }
}
