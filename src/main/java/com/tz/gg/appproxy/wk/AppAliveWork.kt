/*
 * A WorkManager job that runs once per scheduled wake-up. It keeps a stored counter and sends a
 * bus message when the first run happens or when a run comes after 01:00:01 on the day after the
 * stored record's time. It then schedules the next run for 01:00:01 tomorrow. The worker hands its
 * future to AliveLauncher, which does all of its work in a coroutine. The two storage and logging
 * keys are built once in the companion object.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.app.work.common.MsgEventBus
import app.work.scheduler.WorkScheduler
import com.base.core.lib.kv.lite.BaseController
import app.ads.AdLogger
import com.google.common.util.concurrent.ListenableFuture
import com.strings.codec.core.impl.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O
import kotlinx.coroutines.Dispatchers

class AppAliveWork(appContext: Context, parameters: WorkerParameters) : ListenableWorker(appContext, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        // The future only completes when AliveLauncher calls the completer, so WorkManager treats
        // the job as running until then.
        return CallbackToFutureAdapter.getFuture(AliveLauncher)
    }

    object AliveLauncher : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // The work runs off the main thread on the IO dispatcher, and attachCompleter returns
            // right away.
            GlobalScope.launch(Dispatchers.IO) {
                getAliveRecord().info(StringDecoder.decode(byteArrayOf(), 66))
                val aliveRecord = BaseController.getRecord<Int>(countKey)
                val currentTime = Calendar.getInstance()
                // A missing record and a stored count of 0 both go to the else branch, which
                // starts counting again at 1.
                if (aliveRecord != null && aliveRecord.count != 0) {
                    val preCalendar = Calendar.getInstance().also { it.timeInMillis = aliveRecord.timeMillis }
                    // This is the threshold, not today's date. For a record stored at 23:00 on day
                    // D, the threshold is 01:00:01 on day D+1, so a run at 00:30 that night only
                    // logs a warning.
                    val todayCalendar = Calendar.getInstance().also {
                        it.timeInMillis = aliveRecord.timeMillis
                        it.add(Calendar.DAY_OF_MONTH, 1)
                        it.set(Calendar.HOUR_OF_DAY, 1)
                        it.set(Calendar.MINUTE, 0)
                        it.set(Calendar.SECOND, 1)
                        it.set(Calendar.MILLISECOND, 0)
                    }
                    getAliveRecord().debug(
                        "${WorkScheduler.formatTime(preCalendar)}${StringDecoder.decode(byteArrayOf(), 205)}" +
                                "${WorkScheduler.formatTime(todayCalendar)}${StringDecoder.decode(byteArrayOf(), 219)}${WorkScheduler.formatTime(currentTime)}"
                    )
                    // Only a run after the threshold sends the message and raises the count. So at
                    // most one increment happens per threshold that is passed.
                    if (currentTime.after(todayCalendar)) {
                        getAliveRecord().info("${oOO0o0O.o0OOooO0(byteArrayOf(), 53)}${aliveRecord.count}${StringDecoder.decode(byteArrayOf(), 31)}${aliveRecord.count + 1})")
                        MsgEventBus.send(oOO0o0O.o0OOooO0(byteArrayOf(), 36))
                        BaseController.putInt(countKey, aliveRecord.count + 1)
                    } else {
                        getAliveRecord().warn("${oOO0o0O.o0OOooO0(byteArrayOf(), 138)}${aliveRecord.count})")
                    }
                } else {
                    getAliveRecord().info("${oOO0o0O.o0OOooO0(byteArrayOf(), 130)}${aliveRecord?.count})")
                    MsgEventBus.send(oOO0o0O.o0OOooO0(byteArrayOf(), 230))
                    BaseController.putInt(countKey, 1)
                }
                // Success is reported before the next run is scheduled, so the rest of this block
                // runs after WorkManager already sees the job as finished.
                completer.set(Result.success())

                // This is built from the current date, not the stored record, and set to 01:00:01
                // on the next calendar day.
                val nextWakeCalendar = Calendar.getInstance()
                    .apply { set(currentTime[Calendar.YEAR], currentTime[Calendar.MONTH], currentTime[Calendar.DAY_OF_MONTH], 1, 0, 1) }
                    .also { it.add(Calendar.DAY_OF_MONTH, 1) }
                val nextSleepTime = nextWakeCalendar.timeInMillis - System.currentTimeMillis()
                val seconds = nextSleepTime / 1000L
                val minutes = seconds / 60L
                val hours = minutes / 60L
                // For example, 3723 seconds gives hours 1, minutes 62 and seconds 3723, so the
                // countdown is "1:2:3".
                val countdown = "$hours:${minutes - hours * 60L}:${seconds - minutes * 60L}"
                getAliveRecord().info(
                    "${StringDecoder.decode(byteArrayOf(), 27)}${WorkScheduler.formatTime(nextWakeCalendar)}" +
                            "${oOO0o0O.o0OOooO0(byteArrayOf(), 251)}$countdown)"
                )
                // Only the whole seconds left until the next wake-up are passed on. Any part of a
                // second is dropped.
                WorkScheduler.scheduleAppAlive(seconds)
            }
            // The library uses this return value only as a debug label for the future.
            return recordKey
        }
    }

    companion object {
        private val recordKey = xorDecode(byteArrayOf(), 46)
        private val countKey = xorDecode(byteArrayOf(), 232)

        /**
         * The logger tag is the same key that attachCompleter returns.
         */
        private fun getAliveRecord(): AdLogger.DispatchLogger {
            return AdLogger.getLogger(recordKey)
        }

        // Each byte was XORed with the one before it, the first one with the key.
        private fun xorDecode(bytes: ByteArray, key: Int): String {
            // The loop walks backwards so that each byte is XORed with the previous byte while
            // that byte is still encoded. For key 5 and encoded bytes [4, 6], this gives 6 xor 4 =
            // 2 here, and then 4 xor 5 = 1, so the result is [1, 2].
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The array is changed in place, so the caller's bytes are overwritten.
            if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
