/*
 * Checks, once AppProxy is initialized, whether native ad config, a session and user info exist,
 * and asks WorkScheduler to schedule the matching update job for each one that is missing.
 * startWork bridges a GlobalScope coroutine to a ListenableFuture through CallbackToFutureAdapter
 * and reports success after the checks. It then prunes finished work and schedules the next run of
 * this same check. The companion builds the log tag once, from encoded bytes.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ad.loader.request.NativeAdConfig
import app.cache.debug.AppProxy
import app.auth.session.SessionManager
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import app.ads.AdLogger
import com.strings.codec.core.text.StringCodec
import com.strings.join.core.StringConcat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.TextDecoder

class SdkConfigDogWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val tagPrefix: String

        @JvmField
        val logTag: String

        init {
            // Undo the chained XOR encoding of the tag bytes
            val bs = byteArrayOf()
            // The loop runs from the last index down to 1, so each byte is combined with its left
            // neighbour before that neighbour is itself changed. Index 0 is handled separately
            // below.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (237 xor bs[0].toInt()).toByte()
            tagPrefix = String(bs, Charsets.UTF_8)
            logTag = StringConcat.joinDecoded(byteArrayOf(), 168, StringBuilder(), tagPrefix)
        }

        /**
         * This is a getter, so each access creates a new logger through AdLogger.create rather
         * than reusing one.
         */
        private val s_logger: AdLogger.DispatchLogger
            get() = AdLogger.create(logTag)
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch {
                // Before AppProxy is initialized no check runs, but the worker still completes and
                // reschedules itself.
                if (AppProxy.initialized) {
                    val mAdLoader = NativeAdConfig.getInstance()
                    if (mAdLoader.getConfig() == null) {
                        s_logger.warn(tagPrefix + StringCodec.decode(byteArrayOf(), 56))
                        WorkScheduler.scheduleSdkConfigUpdate(0)
                    } else {
                        s_logger.info(tagPrefix + TextDecoder.decode(byteArrayOf(), 112))
                    }

                    // These checks are independent of each other, so one run can queue several
                    // update jobs.
                    if (SessionManager.getSession() == null) {
                        WorkScheduler.scheduleOlCfgUpdate(3)
                        s_logger.info(StringCodec.decode(byteArrayOf(), 119))
                    }
                    if (AppProxy.getUserInfo() == null) {
                        WorkScheduler.scheduleSdkMMC(1)
                        s_logger.info(TextDecoder.decode(byteArrayOf(), 86))
                    }
                }
                // The future completes before pruning and rescheduling, so those two steps run
                // after WorkManager already has the result.
                completer.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                WorkScheduler.scheduleSdkConfigDog(15)
            }
        }
    }
}
