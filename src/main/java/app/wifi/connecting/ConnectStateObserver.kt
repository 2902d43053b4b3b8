/*
 * Handles connection-state events for the connecting dialog, acting only on successful events.
 * State ordinal 2 starts a verification coroutine on the dialog's view model. State ordinal 4
 * shows a toast, records the result, hands a Wi-Fi connect job to the activity view model and
 * finishes the dialog's connection as unsuccessful.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer
import app.network.receiver.NetworkEvent
import app.network.receiver.WifiNetwork
import app.ui.util.Logger
import app.ui.common.ToastUtil
import app.net.util.ScopeLauncher
import app.wifi.connect.WifiViewModel
import app.wifi.connect.ConnectWifiJob

internal class ConnectStateObserver<T>(
    private val dialog: WifiConnectingDialog
) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not a NetworkEvent throws ClassCastException here.
        t as NetworkEvent
        if (t.success) {
            Logger.log(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 226),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 11) + t
            )
            // Only the states with ordinals 2 and 4 are handled
            when (t.state.ordinal) {
                2 -> {
                    // The session holder must contain a WifiNetwork, or this cast throws.
                    val session = dialog.sessionHolder.field.get() as WifiNetwork
                    ScopeLauncher.launchInScope(dialog.dialogViewModel, VerifyConnectWifiCoroutine(dialog.dialogViewModel, session, dialog)::run)
                }
                4 -> {
                    ToastUtil.showToast(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 17))
                    // In this branch the stored result code is always 4.
                    dialog.setResultCode(t.state.ordinal)
                    val viewModel = dialog.activityViewModel
                    val session = dialog.sessionHolder.field.get() as WifiNetwork
                    Logger.log(
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 194),
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26)
                    )
                    ScopeLauncher.launchInScope(viewModel, ConnectWifiJob(viewModel))
                    // This is called after the connect job is passed to ScopeLauncher, and it
                    // reports the dialog's connection as not successful.
                    dialog.dialogViewModel.connectFinish(dialog, false)
                }
                else -> {}
            }
        }
    }
}
