/*
 * Holds the state that ad controllers share: a creation timestamp for elapsed-time logging, a set
 * of atomic lifecycle flags, and a Handler bound to the main looper. postStatus wraps the status,
 * this controller and a reason in a StatusDispatcher, then runs it at once on the main thread or
 * posts it there from any other thread. Subclasses receive changes by overriding onStatusChanged.
 */
package ad.adapter

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import textcodec.decode.ByteStringDecoderC
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAdController : EmptyScreenBinding() {
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Fixed at construction; for example, created at 1000 ms and read at 1450 ms, getElapsedTime
     * returns 450.
     */
    val createdAt: kotlin.Long = System.currentTimeMillis()
    @JvmField val initFlag = AtomicBoolean(false)
    @JvmField val loadingFlag = AtomicBoolean(false)
    @JvmField val failedFlag = AtomicBoolean(false)
    val closedFlag = AtomicBoolean(false)
    @JvmField var readyFlag = AtomicBoolean(false)
    @JvmField var shownFlag = AtomicBoolean(false)
    @JvmField var clickedFlag = AtomicBoolean(false)
    @JvmField var rewardedFlag = AtomicBoolean(false)
    @JvmField var destroyedFlag = AtomicBoolean(false)
    @JvmField val loadedFlag = AtomicBoolean(false)
    @JvmField val error = AtomicBoolean(false)

    val elapsedTime: kotlin.Long
        @JvmName("elapsedTimeMillis") get() = getElapsedTime()

    override fun onTimeout() {}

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
        // On the main thread the task runs synchronously, so the status is handled before
        // postStatus returns.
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
