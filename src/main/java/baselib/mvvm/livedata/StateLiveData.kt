package baselib.mvvm.livedata

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<DataState<T>>() {
    fun postState(state: DataState<T>) = postValue(state)

    fun getState(): DataState<T>? = value
}
