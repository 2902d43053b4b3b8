/*
 * Builds ConnectingViewModel with a new WifiRepository for ViewModelProvider and rejects other
 * classes with IllegalArgumentException.
 */
package app.wifi.connecting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository
import oo00oOOo.O00ooooO.oOO0o0O as ByteStringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checked from modelClass, so a request for ConnectingViewModel or a supertype such as
        // ViewModel passes.
        if (!modelClass.isAssignableFrom(ConnectingViewModel::class.java)) {
            throw IllegalArgumentException(ByteStringDecoder.o0OOooO0(byteArrayOf(), 161))
        }
        @Suppress("UNCHECKED_CAST")
        return ConnectingViewModel(
            repository = WifiRepository()
        ) as T
    }
}
