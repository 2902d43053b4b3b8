package ad.adapter

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import textcodec.decode.ByteStringDecoderC
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdController : EmptyScreenBinding() {
    val mainHandler = Handler(Looper.getMainLooper())
    val createdAt: kotlin.Long = System.currentTimeMillis()
    val initFlag = AtomicBoolean(false)
    val loadingFlag = AtomicBoolean(false)
    val failedFlag = AtomicBoolean(false)
    val closedFlag = AtomicBoolean(false)
    var readyFlag = AtomicBoolean(false)
    var shownFlag = AtomicBoolean(false)
    var clickedFlag = AtomicBoolean(false)
    var rewardedFlag = AtomicBoolean(false)
    var destroyedFlag = AtomicBoolean(false)

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not kept.
            ByteStringDecoderC.decode(byteArrayOf(), 83)
        }
    }

    fun getElapsedTime(): kotlin.Long {
        return System.currentTimeMillis() - createdAt
    }

    fun postStatus(status: AdStatus, reason: String = "") {
        val task = StatusDispatcher(status, this, reason)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.accept(true)
        } else {
            mainHandler.post(StatusRunnable(task))
        }
    }

    /**
     * @param status 状态
     * @param reason 原因
     */
    open fun onStatusChanged(status: AdStatus, reason: String) {}
}
