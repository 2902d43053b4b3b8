/*
 * Receives integer connection states as a callback and logs each one with a label. For state 2 it
 * sets the view model's finishEvent to true, and any other state is only logged.
 */
package app.wifi.detail.model

import app.ui.util.Logger
import com.vellafen.sceneslib.manager.network.NetworkState

class ConnectStateObserver(private val viewModel: WifiDetailViewModel) : (Int) -> Unit {
    override fun invoke(state: Int) {
        Logger.log(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 122),
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 107) + state
        )
        val connectState = NetworkState.CONNECTED
        when (state) {
            // State 2 closes the detail screen
            2 -> {
                viewModel.finishEvent.value = true
            }
        }
    }
}
