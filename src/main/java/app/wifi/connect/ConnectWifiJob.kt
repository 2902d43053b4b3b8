package app.wifi.connect

import app.support.strings.codec.SceneStringDecoder
import app.ui.common.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * WiFi 连接作业
 *
 * 在IO线程执行连接，失败时弹出提示
 *
 */
class ConnectWifiJob(private val viewModel: WifiViewModel) : suspend () -> Unit {
    constructor(viewModel: WifiViewModel, continuation: Continuation<*>?) : this(viewModel)

    // 在IO线程执行连接，失败时弹出提示
    // Connect on the IO dispatcher and show a toast on failure
    override suspend operator fun invoke() {
        val success = withContext(Dispatchers.IO) {
            viewModel.wifiRepository.connectToNetwork(true)
        }
        if (!success) {
            ToastUtil.showToast(SceneStringDecoder.decode(byteArrayOf(), 58))
        }
    }
}
