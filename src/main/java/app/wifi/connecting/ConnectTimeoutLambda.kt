/*
 * Counts down a Wi-Fi connection timeout by wall-clock time. After a first one-second wait, it
 * checks once a second, publishing progress or, once timeoutMillis has passed, failing the
 * connection with a timeout result.
 */
package app.wifi.connecting

import app.ui.util.Logger
import app.ui.common.ToastUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.delay

internal class ConnectTimeoutLambda(
    private val viewModel: ConnectingViewModel,
    private val timeoutMillis: Long,
    private val dialog: WifiConnectingDialog
) : suspend () -> Unit {
    override suspend fun invoke() {
        val startTime = System.currentTimeMillis()
        delay(1000)
        // Reports progress once a second until the timeout has elapsed, then fails the connection
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            // If timeoutMillis is zero or negative, this check is true on the first pass, so the
            // division below never divides by zero.
            if (elapsed >= timeoutMillis) {
                Logger.log(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 52),
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 39)
                )
                ToastUtil.showToast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 70))
                dialog.setResultCode(NetworkState.ERROR_TIMEOUT.ordinal)
                viewModel.connectFinish(dialog, false)
                break
            }
            // For example, a timeoutMillis of 10000 and an elapsed time of 3000 give 30f. The
            // value stays below 100 because the check above ends the loop first.
            viewModel.progress.value = (elapsed * 100f) / timeoutMillis
            delay(1000)
        }
    }

}
