package com.app.network.feature.wifi.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wifi.connect.WifiViewModel
import app.wifi.data.WifiRepository

class WifiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(WifiViewModel::class.java)) {
            throw IllegalArgumentException(modelClass.name)
        }
        @Suppress("UNCHECKED_CAST")
        return WifiViewModel(WifiRepository()) as T
    }
}
