package com.weather.feature.main.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// Shared by the weather pages: a page asks here for the weather view to be refreshed.
class HomeViewModel : ViewModel() {

    val refreshLiveData = MutableLiveData<Boolean>()

    fun requestRefresh() {
        refreshLiveData.value = true
    }
}
