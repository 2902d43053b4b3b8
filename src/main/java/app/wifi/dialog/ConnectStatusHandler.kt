/*
 * Handles an integer connection status for the dialog held by a PasswordConfirmAction. Each status
 * is logged. Status 2 stores the code and closes the dialog, while 4 and 5 show a decoded error
 * text in its message view. Any other value, null included, is only logged.
 */
package app.wifi.dialog

import app.codec.TextDecoder
import app.ui.util.ByteStringDecoder
import app.ui.util.Logger
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlin.jvm.internal.Lambda

class ConnectStatusHandler(@JvmField val dialog: PasswordConfirmAction) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(status: Int?): Unit {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 19)
        // The status is appended to a decoded prefix, and a null status shows up as the text null.
        val message = ByteStringDecoder.decode(byteArrayOf(), 170) + status
        Logger.log(tag, message)

        // Status codes 2, 4 and 5 stand for the connected, authentication error and timeout states
        val connectedState: NetworkState = NetworkState.CONNECTED
        // setResultCode runs before dismiss, so the code is already stored when the dialog closes.
        if (status != null && status == 2) {
            dialog.dialog.setResultCode(status)
            dialog.dialog.dismiss()
        } else {
            val authErrorState: NetworkState = NetworkState.ERROR_AUTHENTICATING
            if (status != null && status == 4) {
                // Visibility 0 is View.VISIBLE, so the hidden message view appears before its text
                // is set.
                dialog.dialog.binding.messageText.setVisibility(0)
                val errorMessage = TextDecoder.decode(byteArrayOf(), 192)
                dialog.dialog.binding.messageText.setText(errorMessage)
            } else {
                val timeoutState: NetworkState = NetworkState.ERROR_TIMEOUT
                if (status != null && status == 5) {
                    dialog.dialog.binding.messageText.setVisibility(0)
                    dialog.dialog.binding.messageText.setText(ByteStringDecoder.decode(byteArrayOf(), 62))
                }
            }
        }
        return Unit
    }
}
