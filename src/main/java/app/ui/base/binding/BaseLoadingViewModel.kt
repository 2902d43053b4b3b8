/*
 * View model base that adds a close signal, a loading-message signal and a lazily created helper
 * built from this instance.
 */
package app.ui.base.binding

import androidx.lifecycle.MutableLiveData
import app.ui.core.model.EventData
import support.viewmodel.internal.util.ViewModelHelper

abstract class BaseLoadingViewModel : BaseViewModel() {
    val closeEvent = MutableLiveData<Boolean>() // 用这个来关闭页面
    val messageEvent = MutableLiveData<EventData>() // 用这个来显示Loading
    val activityModelLazy = lazy { ViewModelHelper.create(this) }
}
