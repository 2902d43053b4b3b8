package app.console.ui

import app.ui.base.binding.BaseViewModel
import common.livedata.EventLiveData

internal class ConsoleViewModel : BaseViewModel() {
    val syncFlag = EventLiveData<Boolean>()
}
