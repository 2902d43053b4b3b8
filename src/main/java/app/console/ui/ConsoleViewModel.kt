package app.console.ui

import common.lifecycle.EventLiveData
import app.ui.base.binding.BaseViewModel

internal class ConsoleViewModel : BaseViewModel() {
    val syncFlag = EventLiveData<Boolean>()
}
