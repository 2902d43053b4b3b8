/*
 * Holds the state of a WiFi connecting dialog as LiveData: a three-row step list, the position of
 * the row that last changed, and a progress value. startConnectWifi launches the connect work and
 * keeps its Job so onCleared can cancel it. countdown starts a timeout task with CONNECT_TIMEOUT.
 * connectFinish records the outcome on the last step and then closes the dialog.
 */
package app.wifi.connecting

import androidx.fragment.app.DialogFragment
import app.ui.base.binding.BaseViewModel
import com.vellafen.baselib.ext.scope
import app.timeline.model.TypedItem
import app.wifi.data.WifiRepository
import app.network.receiver.WifiNetwork
import com.runtime.text.codec.impl.SceneStringDecoder
import kotlinx.coroutines.Job
import oo00oOOo.O00ooooO.oOO0o0O as ByteStringDecoder
import androidx.lifecycle.MutableLiveData

/**
 * 联网视图model
 */
class ConnectingViewModel(val repository: WifiRepository) : BaseViewModel() {

    /**
     * 任务
     */
    var job: Job? = null

    /**
     * 元素列表
     */
    val items =
        MutableLiveData<List<TypedItem>>().apply { setValue(mutableListOf(
            TypedItem(
                type = 1,
                label = SceneStringDecoder.decode(byteArrayOf(), 251)
            ),
            TypedItem(
                type = 2,
                label = ByteStringDecoder.o0OOooO0(byteArrayOf(), 253)
            ),
            TypedItem(
                type = 3,
                label = SceneStringDecoder.decode(byteArrayOf(), 165)
            )
        )) }

    /**
     * 状态发生变化的位置
     */
    val itemStates = MutableLiveData<Int>()

    /**
     * 进度
     */
    val progress = MutableLiveData<Float>()

    /**
     * 释放操作
     */
    override fun onCleared() {
        // The safe call skips a null job, which is the case when startConnectWifi was never
        // called.
        job?.cancel()
    }

    /**
     * 获取元素
     */
    fun getItems(): List<TypedItem>? = items.value

    fun startConnectWifi(wifiNetwork: WifiNetwork, ssid: String, activity: DialogFragment) {
        // Each call replaces job with the Job that scope returns, so onCleared cancels only the
        // latest connect run.
        job = scope { ConnectingLambda(this@ConnectingViewModel, wifiNetwork, ssid, activity)() }
    }

    fun countdown(dialog: WifiConnectingDialog) {
        // Hands CONNECT_TIMEOUT and the dialog to ConnectTimeoutLambda inside scope.
        scope { ConnectTimeoutLambda(this@ConnectingViewModel, CONNECT_TIMEOUT, dialog)() }
    }

    /**
     * 联网完成
     */
    fun connectFinish(dialog: DialogFragment, success: Boolean) {
        scope {
            getItems()?.forEach {
                // Only the type-3 row, the third of the initial items, shows the result; rows of
                // type 1 and 2 keep their level.
                if (it.type == 3) {
                    // Success gives level 3 and failure level 2, so connectFinish(dialog, false)
                    // leaves that row at level 2.
                    it.level = if (success) 3 else 2
                    // Publishes the changed row's position on itemStates.
                    itemStates.setValue(it.position)
                }
            }
            // Dismissal comes after the level update. Allowing state loss keeps it from throwing
            // when the host has already saved its state.
            dialog.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val CONNECT_TIMEOUT = 30_000L

        init {
            SceneStringDecoder.decode(byteArrayOf(), 60)
        }
    }
}
