package app.lock.watcher

import app.kv.strings.StringDecoder as TextDecoder
import app.core.util.ReportLogger
import app.kv.strings.StringDecoder
import kotlinx.coroutines.delay
import app.cache2.gFba

suspend fun delayedFinish(activity: gFba, delayMs: Long) {
    delay(delayMs)
    ReportLogger.instance.logInfo(
        TextDecoder.decode(byteArrayOf(), 47),
        StringDecoder.decodeString(byteArrayOf(), 90)
    )
    activity.finish()
}
