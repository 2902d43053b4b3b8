/*
 * When run, checks a shared pending counter and resumes the waiting coroutine with true once the
 * count is zero or below; otherwise it only logs the count.
 */
package app.ui.dialog.flow

import app.ad.ui.debug.trace.DebugTrace
import app.common.text.codec.xor.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CountdownRunnable(private val pendingCount: AtomicInteger, private val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        DebugTrace.getInstance().log(StringDecoder.decode(byteArrayOf(), 11) + pendingCount.get())
        if (pendingCount.get() <= 0) continuation.resume(true)
    }
}
