package app.wifi.connecting

import app.ui.common.ToastUtil
import app.ui.util.Logger
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import app.network.receiver.WifiNetwork
import com.runtime.text.codec.impl.SceneStringDecoder
import oo00oOOo.O00ooooO.oOO0o0O as ByteStringDecoder

/**
 * 验证是否连接WiFi
 */
class VerifyConnectWifiCoroutine(
    val viewModel: ConnectingViewModel,
    val request: WifiNetwork,
    val dialog: WifiConnectingDialog
) {

    /**
     * 开启任务
     */
    suspend fun run() {
        val connect: ConnectInfo = viewModel.repository.networkManager.getConnectInfo()
        Logger.log(
            SceneStringDecoder.decode(byteArrayOf(), 181),
            ByteStringDecoder.o0OOooO0(
                byteArrayOf(),
                14
            ) + connect.ssid + ByteStringDecoder.o0OOooO0(byteArrayOf(), 39) + request.ssid
        )
        if (connect.networkType == ConnectInfo.NetworkType.WIFI && connect.ssid == request.ssid) {
            ToastUtil.show(SceneStringDecoder.decode(byteArrayOf(), 198))
            NetworkState.CONNECTED
            dialog.setResultCode(2)
            viewModel.connectFinish(dialog, true)
        } else {
            ToastUtil.show(SceneStringDecoder.decode(byteArrayOf(), 13))
            NetworkState.ERROR_AUTHENTICATING
            dialog.setResultCode(4)
            viewModel.connectFinish(dialog, false)
        }
    }

}
