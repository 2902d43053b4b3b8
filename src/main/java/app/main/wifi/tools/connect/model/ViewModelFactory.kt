package app.main.wifi.tools.connect.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.connect.WifiViewModel
import app.wifi.data.WifiRepository

// Builds the Wi-Fi page's WifiViewModel, shared by the dialogs shown over it.
class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WifiViewModel(WifiRepository()) as T
    }
}
