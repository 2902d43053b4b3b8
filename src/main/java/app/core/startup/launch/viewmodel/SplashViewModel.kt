/*
 * Keeps splash progress as LiveData starting at 0f, plus an optional Job driving it.
 */
package app.core.startup.launch.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class SplashViewModel : ViewModel() {

    val progress = MutableLiveData(0f)

    var progressJob: Job? = null
}
