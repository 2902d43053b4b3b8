/*
 * Waits the given milliseconds, logs an info entry, then finishes the activity; cancelling the
 * coroutine during the delay skips both the log and the finish.
 */
package app.lock.watcher

import app.common.text.TextDecoder
import app.core.util.ReportLogger
import common.strings.StringDecoder
import kotlinx.coroutines.delay
import android.app.Activity

suspend fun delayedFinish(activity: Activity, delayMs: Long) {
    delay(delayMs)
    ReportLogger.instance.logInfo(
        TextDecoder.decode(byteArrayOf(), 47),
        StringDecoder.decodeString(byteArrayOf(), 90)
    )
    activity.finish()
}
