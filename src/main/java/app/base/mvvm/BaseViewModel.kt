package app.base.mvvm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lib.ByteStringDecoder
import androidx.lifecycle.MutableLiveData as oOOOoo00_2
import io.reactivex.rxjava3.disposables.CompositeDisposable as o0o0OO_2
import io.reactivex.rxjava3.disposables.Disposable as oo0OO0OO

open class BaseViewModel:ViewModel() {
    val stateHolder: o0o0OO_2 = o0o0OO_2()
    fun dispatch(disposable: oo0OO0OO) {
        stateHolder.add(disposable)
    }
    val stateFlow: oOOOoo00_2<UiState> = oOOOoo00_2()

    // The names the view models and pages add their subscriptions under.
    fun addDisposable(disposable: oo0OO0OO) = dispatch(disposable)

    fun addCompactDisposable(disposable: oo0OO0OO) = dispatch(disposable)

    override fun onCleared() {
        Log.i(javaClass.simpleName, ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 232))
        stateHolder.dispose()
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                stateFlow.postValue(Loading)
                block()
                stateFlow.postValue(Success)
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> onError?.invoke(e)
                    else -> { stateFlow.postValue(Error(e.message)) }
                }
            }
        }
    }
}
