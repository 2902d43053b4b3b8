/*
 * Turns a download's progress events into entries on the view model's taskData: speed readings
 * keyed 0, and a failure keyed -1 that carries the throwable's message. update throttles itself
 * through lastUpdateTime, a ref shared with whoever created the callback, and reports the average
 * speed since startTimestamp. Completion and failure both cancel the view model's download
 * manager. Only onClose resumes the continuation with true, which releases the suspended caller.
 */
package app.scenes.networktest

import app.model.base.KeyedValue
import app.net.progress.ProgressListener
import app.net.probe.ProbeLog
import app.util.text.codec.bytes.ByteStringDecoder
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.LifecycleOwner

/**
 * Reports the speed and the failures of the test download to the view model.
 */
public class DownloadProgressCallback(
    downloadUrl: String,
    private val lastUpdateTime: Ref.LongRef,
    private val startTimestamp: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val scope: LifecycleOwner
) : ProgressListener {

    override fun onComplete(success: Boolean) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 228)
        val message = oOO0o0O.o0OOooO0(byteArrayOf(), 239)
        ProbeLog.debug(tag, message)
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        continuation.resumeWith(Result.success(true))
    }

    override fun onFailed(t: Throwable) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 18)
        val message = ByteStringDecoder.decode(byteArrayOf(), 35)
        ProbeLog.debug(tag, message)
        val error = KeyedValue<Long>(-1, t.message)
        viewModel.taskData.setValue(error)
        viewModel.downloadManager?.cancel()
    }

    override fun update(bytesReadThisTick: Long, totalBytesRead: Long, totalBytes: Long) {
        val now = System.currentTimeMillis()
        val lastUpdate = lastUpdateTime.element
        // Report at most every 50 ms
        if (now - lastUpdate < 50) {
            return
        }

        // The time is stamped before reporting, so any call within the next 50 ms returns early.
        lastUpdateTime.element = now

        // Average speed since the download started
        val elapsedSeconds = (now - startTimestamp) / 1000.0f
        // For example, 3,000,000 bytes after 1,500 ms gives 2,000,000 bytes per second. At 0 ms
        // the float division yields Infinity, or NaN if nothing was read, which toLong turns into
        // Long.MAX_VALUE or 0.
        val bytesPerSecond = (totalBytesRead / elapsedSeconds).toLong()

        val tag = oOO0o0O.o0OOooO0(byteArrayOf(), 248)
        val message = oOO0o0O.o0OOooO0(byteArrayOf(), 239) + bytesPerSecond
        ProbeLog.debug(tag, message)

        val item = KeyedValue(0, oOO0o0O.o0OOooO0(byteArrayOf(), 203), bytesPerSecond)
        viewModel.taskData.postValue(item)
    }
}
