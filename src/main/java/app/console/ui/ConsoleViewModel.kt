/*
 * Holds the Boolean event flag that the sync lambda fills from the debug cache state.
 */
package app.console.ui

import common.livedata.EventLiveData
import app.base.viewmodel.BaseViewModel

internal class ConsoleViewModel : BaseViewModel() {
    val syncFlag = EventLiveData<Boolean>()
}
