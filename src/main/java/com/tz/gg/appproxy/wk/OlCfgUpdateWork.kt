/*
 * Runs as a WorkManager worker that decides whether session state needs a refresh, then queues its
 * own next run. startWork hands the stateless FutureResolver to CallbackToFutureAdapter, and the
 * resolver does all the work in a coroutine on the IO dispatcher. If AppProxy is initialized, it
 * measures the time since the stored response. It picks a threshold from the stored response
 * status and from whether a session exists, and calls SessionManager.INSTANCE.update(false) once
 * that threshold is reached. It then completes the future with success and asks WorkScheduler for
 * another run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.cache.debug.AppProxy
import app.auth.session.OnlinePersistence
import app.auth.session.SessionManager
import app.work.scheduler.WorkScheduler
import com.strings.builder.prefixed.ByteStringDecoderB
import com.strings.codec.xor.keyed.ByteStringDecoder
import app.ads.AdLogger as LoggerFactory
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O
import kotlinx.coroutines.Dispatchers

class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        // Bytes are XOR-chained; undo the chain from the end, then unmask the first byte with the key
        private val tagSeed = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (12 xor bytes[0].toInt()).toByte()
            String(bytes)
        }

        private val TAG = ByteStringDecoderB.decodeWith(byteArrayOf(), 152, StringBuilder(), tagSeed)

        /**
         * These are 3,600,000 ms and 14,400,000 ms, the two staleness thresholds used below.
         */
        private val ONE_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(60)
        private val FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4)

        /**
         * The logger is looked up by TAG on every call rather than cached.
         */
        private fun logger(): LoggerFactory.DispatchLogger {
            return LoggerFactory.getLogger(TAG)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        // getFuture calls attachCompleter right away, and the returned future stays pending until
        // the coroutine calls completer.set.
        val result = CallbackToFutureAdapter.getFuture(FutureResolver)
        return result
    }

    /**
     * This resolver holds no state, so each attachCompleter call starts its own independent
     * coroutine.
     */
    private object FutureResolver : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // GlobalScope means nothing in this code ties the coroutine to the worker or cancels
            // it.
            GlobalScope.launch(Dispatchers.IO) {
                val startBytes = byteArrayOf()
                for (i in minOf(16, startBytes.size - 1) downTo 1) {
                    startBytes[i] = (startBytes[i].toInt() xor startBytes[i - 1].toInt()).toByte()
                }
                if (startBytes.isNotEmpty()) startBytes[0] = (135 xor startBytes[0].toInt()).toByte()
                logger().logDebug(String(startBytes))
                // When AppProxy is not initialized, every check is skipped and the code goes
                // straight to success and rescheduling.
                if (AppProxy.initialized) {
                    val respAt = OnlinePersistence.instance.getRespAt()
                    // abs makes a respAt that lies in the future still count as elapsed time; a
                    // respAt ten minutes ahead gives a dt of 600,000.
                    val dt = abs(System.currentTimeMillis() - respAt)
                    val needUpdate: Boolean
                    val respStatus = OnlinePersistence.instance.getRespStatus()
                    // A matching status gets the four-hour threshold. For example, a dt of 3 hours
                    // (10,800,000) is below 14,400,000, so there is no update.
                    if (respStatus == ByteStringDecoder.decode(byteArrayOf(), 172)) {
                        if (dt >= FOUR_HOURS_MILLIS) {
                            needUpdate = true
                        } else {
                            logger().logInfo(oOO0o0O.o0OOooO0(byteArrayOf(), 167) + dt + oOO0o0O.o0OOooO0(byteArrayOf(), 169) + FOUR_HOURS_MILLIS + ")")
                            needUpdate = false
                        }
                    } else {
                        // Any other status forces an update when there is no session. With a
                        // session it uses the one-hour threshold, so a dt of 3,600,000 exactly
                        // triggers an update because the check is >=.
                        val session = SessionManager.getSession()
                        if (session == null) {
                            needUpdate = true
                        } else {
                            if (dt >= ONE_HOUR_MILLIS) {
                                needUpdate = true
                            } else {
                                val sinceBytes = byteArrayOf()
                                for (i in minOf(7, sinceBytes.size - 1) downTo 1) {
                                    sinceBytes[i] = (sinceBytes[i].toInt() xor sinceBytes[i - 1].toInt()).toByte()
                                }
                                if (sinceBytes.isNotEmpty()) sinceBytes[0] = (41 xor sinceBytes[0].toInt()).toByte()
                                logger().logInfo(ByteStringDecoder.decode(byteArrayOf(), 172) + String(sinceBytes) + ByteStringDecoder.decode(byteArrayOf(), 181) + dt + oOO0o0O.o0OOooO0(
                                    byteArrayOf(), 29) + ONE_HOUR_MILLIS + ')')
                                needUpdate = false
                            }
                        }
                    }
                    if (needUpdate) {
                        val updateBytes = byteArrayOf()
                        for (i in minOf(11, updateBytes.size - 1) downTo 1) {
                            updateBytes[i] = (updateBytes[i].toInt() xor updateBytes[i - 1].toInt()).toByte()
                        }
                        if (updateBytes.isNotEmpty()) updateBytes[0] = (221 xor updateBytes[0].toInt()).toByte()
                        logger().logInfo(String(updateBytes))
                        // This call runs on the IO dispatcher thread that the coroutine uses.
                        SessionManager.INSTANCE.update(false)
                    }
                }
                // Success is reported before the next run is scheduled, whether or not an update
                // happened.
                completer.set(Result.success())
                // The argument is 60 × 60 × 2 = 7,200.
                WorkScheduler.INSTANCE.scheduleOlCfgUpdate(60L * 60 * 2)
            }
            // CallbackToFutureAdapter uses this return value only as a debug label in the future's
            // toString.
            return tagSeed
        }
    }

}
