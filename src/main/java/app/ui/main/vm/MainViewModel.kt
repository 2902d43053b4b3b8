/*
 * MainViewModel adds nothing to BaseViewModel, and the factory returns a new one whatever class is
 * asked for.
 */
package app.ui.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding.BaseViewModel

class MainViewModel : BaseViewModel()

class MainViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel() as T
}
