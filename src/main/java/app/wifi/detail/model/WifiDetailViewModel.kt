package app.wifi.detail.model

import androidx.lifecycle.MutableLiveData
import app.timeline.model.LabelEntry
import app.ui.base.binding.BaseViewModel
import app.wifi.data.WifiRepository

class WifiDetailViewModel(val repository: WifiRepository) : BaseViewModel(){
    val liveData = MutableLiveData<List<LabelEntry>>()

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 45)
        }
    }
}
