/*
 * Handles a click in the Wi-Fi password dialog by reading the selected network item and the typed
 * password. It either closes the dialog when no item is held, or opens a connecting dialog whose
 * result goes to ConnectStatusHandler.
 */
package app.wifi.dialog

import android.view.View
import app.ui.common.ToastUtil
import app.wifi.connecting.WifiConnectingDialog
import com.vellafen.sceneslib.manager.network.NetworkState
import com.secure.strings.codec.bytes.SceneStringDecoder
import com.tools.log.debug.AppLog
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oOOo.O00ooooO.oOO0o0O

class PasswordConfirmAction(val dialog: WifiPasswordDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        AppLog.d(SceneStringDecoder.decode(byteArrayOf(), 168))

        val item = dialog.wifiItem.get()
        val password = dialog.binding.inputEdit.text.toString()

        // With no item there is nothing to connect to, so the code shows a toast and dismisses the
        // dialog with state loss allowed.
        if (item == null) {
            ToastUtil.showToast(oOO0o0O.o0OOooO0(byteArrayOf(), 150))
            dialog.dismissAllowingStateLoss()
            return
        }

        val state = NetworkState.UNKNOWN
        // Falls back to 6 when the stream completes without emitting
        WifiConnectingDialog.newInstance(item, password).showDialog(dialog.parentFragmentManager,
            oOO0o0O.o0OOooO0(byteArrayOf(), 237)).subscribeBy(onSuccess = ConnectStatusHandler(this))
    }
}
