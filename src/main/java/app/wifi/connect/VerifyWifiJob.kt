package app.wifi.connect

import app.network.receiver.WifiNetwork
import app.support.strings.codec.SceneStringDecoder
import app.ui.common.ToastUtil
import app.ui.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import text.codec.ByteStringDecoder

/**
 * 验证WiFi作业类，用于验证和显示WiFi连接结果
 * 
 */
class VerifyWifiJob(
    private val viewModel: WifiViewModel,
    private val scanResult: WifiNetwork
) : suspend () -> Unit {
    constructor(viewModel: WifiViewModel, scanResult: WifiNetwork, continuation: Continuation<*>?) : this(viewModel, scanResult)

    override suspend operator fun invoke() {
        val validateResult = withContext(Dispatchers.IO) {
            viewModel.wifiRepository.validateNetwork()
        }
        Logger.log(SceneStringDecoder.decode(byteArrayOf(), 61), SceneStringDecoder.decode(byteArrayOf(), 62) + validateResult)

        if (validateResult) {
            ToastUtil.showToast(ByteStringDecoder.decode(byteArrayOf(), 46))
        } else {
            ToastUtil.showToast(SceneStringDecoder.decode(byteArrayOf(), 47))
        }
    }
}
