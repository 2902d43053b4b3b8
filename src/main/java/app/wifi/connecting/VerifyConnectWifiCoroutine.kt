/*
 * Decides whether the device is on the requested WiFi network and reports the result. run reads
 * the current connection from the repository's network manager and logs both SSIDs. It then shows
 * a toast, sets the dialog's result code from NetworkState and calls connectFinish, which updates
 * the last step and dismisses the dialog.
 */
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
        // A single snapshot of the connection decides the outcome.
        val connect: ConnectInfo = viewModel.repository.networkManager.getConnectInfo()
        Logger.log(
            SceneStringDecoder.decode(byteArrayOf(), 181),
            ByteStringDecoder.o0OOooO0(
                byteArrayOf(),
                14
            ) + connect.ssid + ByteStringDecoder.o0OOooO0(byteArrayOf(), 39) + request.ssid
        )
        // Both conditions must hold, and the SSIDs are compared as exact strings. Being on WiFi
        // with a different SSID goes to the error branch.
        if (connect.networkType == ConnectInfo.NetworkType.WIFI && connect.ssid == request.ssid) {
            ToastUtil.show(SceneStringDecoder.decode(byteArrayOf(), 198))
            // The result code is the enum ordinal, so reordering NetworkState changes the codes
            // the dialog reports.
            dialog.setResultCode(NetworkState.CONNECTED.ordinal)
            viewModel.connectFinish(dialog, true)
        } else {
            ToastUtil.show(SceneStringDecoder.decode(byteArrayOf(), 13))
            // Any mismatch is reported as ERROR_AUTHENTICATING, whatever its cause.
            dialog.setResultCode(NetworkState.ERROR_AUTHENTICATING.ordinal)
            viewModel.connectFinish(dialog, false)
        }
    }

}
