/*
 * Supplies WifiDetailViewModel instances to a ViewModelProvider, each built with a new
 * WifiRepository. A request for any unrelated ViewModel class fails with IllegalArgumentException.
 */
package app.wifi.detail.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.data.WifiRepository

class WifiDetailViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and the cast to T
        // holds for them.
        if (modelClass.isAssignableFrom(WifiDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WifiDetailViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 146))
    }
}
