/*
 * Collects a page's Rx subscriptions, which onCleared disposes together, and publishes a UiState
 * through stateFlow for coroutine work started with launch.
 */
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
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel:ViewModel() {
    /**
     * Every dispatch adds here; once onCleared disposes it, any disposable added later is disposed
     * at once.
     */
    val stateHolder: CompositeDisposable = CompositeDisposable()
    fun dispatch(disposable: Disposable) {
        stateHolder.add(disposable)
    }
    val stateFlow: MutableLiveData<UiState> = MutableLiveData()

    // The names the view models and pages add their subscriptions under.
    fun addDisposable(disposable: Disposable) = dispatch(disposable)

    fun addCompactDisposable(disposable: Disposable) = dispatch(disposable)

    override fun onCleared() {
        Log.i(javaClass.simpleName, ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 232))
        stateHolder.dispose()
    }

    /**
     * Runs block in viewModelScope, posting Loading and then Success. Any other exception posts
     * Error with its message, while a CancellationException goes only to onError, if one is given.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // postValue keeps only the latest pending value, so a block that finishes before
                // the main thread runs may never show Loading.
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
