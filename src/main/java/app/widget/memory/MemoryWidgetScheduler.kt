/*
 * Queues a one-off MemoryWidgetUpdaterWork through WorkManager under one unique name, optionally
 * delayed, but only while the enabled flag is set.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import core.strings.StringDecoder
import java.util.concurrent.TimeUnit

object MemoryWidgetScheduler {
    /**
     * Defaults to false, so scheduleUpdates does nothing until a caller sets it.
     */
    @JvmField
    var enabled: Boolean = false // 是否启用 WorkManager

    @JvmStatic
    fun scheduleUpdates(context: Context, delaySeconds: Long) {
        if (!enabled) {
            return
        }
        val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        // Zero or negative delays skip setInitialDelay, so the work becomes eligible to run at
        // once.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        val workRequest = builder.build()

        // REPLACE cancels any work already queued under this name, so repeated calls keep only the
        // latest request and its delay.
        WorkManagerImpl.getInstance(context)
            .enqueueUniqueWork(
                StringDecoder.decodeString(byteArrayOf(), 161),
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}
