/*
 * Waits two seconds, kills background apps, and returns the memory freed as a fraction of the
 * memory available before.
 */
package app.data.source.impl

import app.core.util.AppManager
import kotlinx.coroutines.delay

/**
 * RAM 占用检测：延时后回收内存，返回回收后可用内存增长比例。
 */
object RamUsageCheckCoroutine {
    suspend operator fun invoke(): Float {
        delay(2000L)
        val before = AppManager.getAvailMemoryMb()
        AppManager.killBackgroundApps()
        val after = AppManager.getAvailMemoryMb()
        val gained = after - before
        // With 400 before and 500 after, the result is 0.25; a zero before gives infinity or NaN.
        val ratio = gained / before
        return ratio
    }
}
