package app.base.mvvm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.kv.strings.StringDecoder as ByteStringDecoder
import oo00oOOo.oO00OOO0.oOOOoo00_2
import oo0oOo0.oOO0o0O.oOO0o0O.o0OOOOoO.o0o0OO_2
import oo0oOo0.oOO0o0O.oOO0o0O.o0OOOOoO.oo0OO0OO

open class BaseViewModel:ViewModel() {
    val stateHolder: o0o0OO_2 = o0o0OO_2()
    fun dispatch(disposable: oo0OO0OO) {
        stateHolder.o0OoOoOO(disposable)
    }
    val stateFlow: oOOOoo00_2<UiState> = oOOOoo00_2()

    override fun onCleared() {
        Log.i(javaClass.simpleName, ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 232))
        stateHolder.o0OOOOoO()
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                stateFlow.oO000OO(Loading)
                block()
                stateFlow.oO000OO(Success)
            } catch (e: Exception) {
                when (e) {
                    is CancellationException -> onError?.invoke(e)
                    else -> { stateFlow.oO000OO(Error(e.message)) }
                }
            }
        }
    }
}
