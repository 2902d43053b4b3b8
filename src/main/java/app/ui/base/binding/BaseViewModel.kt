package app.ui.base.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.core.model.EventData

abstract class BaseViewModel : ViewModel() {
    val finishEvent = MutableLiveData<Boolean>() // 页面中 关闭页面 通知 页面
    val loadingEvent = MutableLiveData<EventData>() // 通知页面 隐藏 Loading
}
