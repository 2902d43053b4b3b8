package app.net.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object ScopeLauncher {
    @JvmStatic
    fun <T> ViewModel.launchInScope(block: suspend () -> T?) =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    @JvmStatic
    @JvmName("launchIn")
    fun <T> launchInScope(viewModel: ViewModel, block: suspend () -> T?) = viewModel.launchInScope(block)

    @JvmStatic
    fun launch(viewModel: ViewModel, block: suspend () -> Unit) = viewModel.launchInScope(block)
}
