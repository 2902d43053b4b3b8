package app.console.ui

import app.base.viewmodel.BaseViewModel
import common.lifecycle.EventLiveData

internal class ConsoleViewModel : BaseViewModel() {
    val syncFlag = EventLiveData<Boolean>()
}
