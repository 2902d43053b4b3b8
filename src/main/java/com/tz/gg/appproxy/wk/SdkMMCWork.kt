package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.cache.debug.AppProxy
import app.work.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import com.codec.text.bytes.ByteStringDecoder
import com.ads.sdk.core.logging.api.AdLogger
import guard.strings.StringDecoder

/**
 * Worker that logs its run, triggers the proxy once it is initialized and reschedules itself.
 */
internal class SdkMMCWork(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    /**
     * The companion object holds a single work lambda that every worker instance shares, so each
     * call to startWork runs the same steps.
     */
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 79)
        }

        /**
         * CallbackToFutureAdapter passes the completer to this lambda, which launches a
         * GlobalScope coroutine, so startWork returns right away while the coroutine finishes the
         * work.
         */
        @JvmStatic
        private val WorkStarter = { completer: CallbackToFutureAdapter.Completer<Result> ->
            GlobalScope.launch {
                val logger = AdLogger.getLogger(StringDecoder.decode(byteArrayOf(), 67))
                logger.log(ByteStringDecoder.decode(byteArrayOf(), 217))
                // If the proxy is not yet initialized, the trigger is skipped, but the run still
                // reports success.
                if (AppProxy.isInitialized) {
                    AppProxy.instance.trigger()
                }
                // Success is set before the next run is scheduled, so this run's result is already
                // fixed when scheduleSdkMMC runs; for example, a random value of 0.5 gives 7 +
                // 1800 = 1807.
                completer.set(Result.Success())

                // Base delay plus a random jitter of 0..14
                WorkScheduler.scheduleSdkMMC((Math.random() * 14).roundToLong() + 1800)
            }
        }
    }

    /**
     * Each call wraps the shared lambda in a new future, and the coroutine completes that future.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(WorkStarter)
}
