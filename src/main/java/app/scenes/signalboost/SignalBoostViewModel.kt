package app.scenes.signalboost

import androidx.lifecycle.MutableLiveData
import app.scenes.shared.data.AppInfoSource
import app.ui.base.binding.BaseViewModel
import kotlinx.coroutines.Job

typealias AppInfoList = SignalBoostViewModel

typealias SignalBoostViewModelFactory = ViewModelFactory

typealias FinishObserver = VisibilityObserver<Any?>

// The signal boost page's state: the boost's live percentage, its running job and whether the ad showed.
class SignalBoostViewModel(val source: AppInfoSource) : BaseViewModel() {

    val progress = MutableLiveData<Float>()

    var boostJob: Job? = null

    var adVisible = false
}
