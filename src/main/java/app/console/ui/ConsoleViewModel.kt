package app.console.ui

import app.base.viewmodel.BaseViewModel
import common.livedata.EventLiveData

internal class ConsoleViewModel : BaseViewModel() {
    val syncFlag = EventLiveData<Boolean>()
}
