/*
 * Runs as a WorkManager job that stops when NetworkChecker.isOnline() is true or the cache holds a
 * non-empty value, and otherwise refreshes the cache and schedules itself again. Both enqueue and
 * the retry path use one unique work name with REPLACE, so at most one attempt is pending. The
 * shared retryCount picks the next delay, and every run reports success, so WorkManager's own
 * retry never applies.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import base.app.core.common.di.holder.AppComponentHolder
import base.app.core.common.log.util.AdLogger
import app.update.bootstrap.NetworkChecker
import app.api.cache.CacheHolder
import base.text.codec.bytes.impl.TextDecoder
import java.util.concurrent.TimeUnit
import support.strings.ByteStringDecoder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class ATOnlineUpdateWork(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    companion object WorkScheduler {

        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 221)

        // Number of scheduled attempts; the retry delay grows with it
        var retryCount = 1

        /**
         * Starts the chain after a caller-given delay in seconds, and cancels and replaces any
         * pending attempt under the same name.
         */
        fun enqueue(context: Context, delay: Long) {
            val workerRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(
                    delay,
                    TimeUnit.SECONDS
                )
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 125), ExistingWorkPolicy.REPLACE, workerRequest)
        }
    }

    override fun doWork(): Result {
        try {
            if (NetworkChecker.isOnline()) {
                AdLogger.log(
                    ByteStringDecoder.decode(
                        byteArrayOf(69, 17, 94, 48, 92, 53, 91, 62, 107, 27, 127, 30, 106, 15, 88, 55, 69, 46),
                        4
                    ),
                    ByteStringDecoder.decode(byteArrayOf(), 88)
                )
                return Result.Success()
            }
            if (CacheHolder.current() != CacheHolder.EMPTY) {
                AdLogger.log(TextDecoder.decode(byteArrayOf(), 55), ByteStringDecoder.decode(byteArrayOf(), 238))
                return Result.Success()
            }
            CacheHolder.refresh()
            // retryCount lives in the companion, so it persists across runs in one process and
            // restarts at 1 when the process does.
            retryCount++
            val retryInterval = if (retryCount < 10) {
                // With retryCount 2 through 9 the wait is 60 s, 10 through 49 gives 120 s, and 50
                // or more gives 600 s.
                60L
            } else if (retryCount < 50) {
                2 * 60L
            } else {
                10 * 60L
            }
            val workerRequest = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(retryInterval, TimeUnit.SECONDS).build()
            with(AppComponentHolder.baseAppComponent) {
                WorkManager.getInstance(application())
                    .enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 125), ExistingWorkPolicy.REPLACE, workerRequest)
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, and the catch enqueues no follow-up, so the chain
            // ends here.
            e.printStackTrace()
            AdLogger.error(ByteStringDecoder.decode(byteArrayOf(), 218), Unit.toString())
        }
        return Result.Success()
    }
}
