/*
 * Queues one-off NetworkUpdate work through WorkManager under one unique name, taking the context
 * from AppComponentHolder at call time. The tag and the work name both come from
 * ByteStringDecoder.
 */
package app.update.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.core.common.base.arch.support.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import lib.ByteStringDecoder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * NetworkUpdate 任务调度器
 */
object UpdateScheduler {
    
    private fun getContext(): Context =
        AppComponentHolder.baseAppComponent.context
    
    /**
     * Volatile, so a write from any thread is seen by every other thread; JvmField exposes it to
     * Java as a plain static field.
     */
    @Volatile
    @JvmField
    var enabled: Boolean = true

    /**
     * 以唯一任务名启动 NetworkUpdate 任务，delaySeconds 大于 0 时延迟执行
     */
    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder =
            OneTimeWorkRequest.Builder(NetworkUpdate::class.java).apply {
                // Zero or negative delays skip setInitialDelay, so the work can start at once; a
                // value of 30 waits thirty seconds.
                if (delaySeconds > 0) setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                addTag(
                    ByteStringDecoder.StringDecoder.decodeString(
                        byteArrayOf(),
                        60,
                    ),
                )
            }
        val workRequest = builder.build()
        WorkManager.getInstance(getContext()).let { workManager ->
            val name =
                ByteStringDecoder.StringDecoder.decodeString(
                    byteArrayOf(),
                    139,
                )
            // REPLACE cancels any pending or running request with this name before enqueuing the
            // new one, so repeated calls leave only the latest.
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
