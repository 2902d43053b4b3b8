/*
 * Each schedule method builds a one-time request for one worker class, delayed by the given
 * seconds and tagged with the class name. It then enqueues the request as unique work under that
 * same name with REPLACE, so a new call cancels that worker's unfinished request and puts this one
 * in its place.
 */
package app.work.scheduler

import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.AppComponentHolder
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

// Runs each of the app's self-rescheduling workers as unique one-time work, named by its class.
object WorkScheduler {

    val INSTANCE: WorkScheduler
        get() = this

    fun scheduleOlCfgUpdate(delaySeconds: Long) = schedule(OlCfgUpdateWork::class.java, delaySeconds)

    fun scheduleSdkConfigUpdate(delaySeconds: Long) = schedule(SdkConfigUpdateWork::class.java, delaySeconds)

    fun scheduleSdkConfigDog(delaySeconds: Long) = schedule(SdkConfigDogWork::class.java, delaySeconds)

    fun scheduleSdkMMC(delaySeconds: Long) = schedule(SdkMMCWork::class.java, delaySeconds)

    fun scheduleAppAlive(delaySeconds: Long) = schedule(AppAliveWork::class.java, delaySeconds)

    // The given seconds plus up to a tenth more, so repeated checks do not line up.
    fun calcDelaySeconds(seconds: Long): Long = seconds + Random.nextLong(seconds / 10 + 1)

    /**
     * A new SimpleDateFormat per call avoids sharing that non-thread-safe class. Locale.US fixes
     * the digits, and the time zone is the JVM default.
     */
    fun formatTime(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)

    private fun schedule(worker: Class<out ListenableWorker>, delaySeconds: Long) {
        // Negative delays are raised to 0 so the work is eligible at once: -5 becomes 0, while 30
        // stays 30.
        val request = OneTimeWorkRequest.Builder(worker)
            .setInitialDelay(delaySeconds.coerceAtLeast(0L), TimeUnit.SECONDS)
            .addTag(worker.name)
            .build()
        // Needs the app component to be set up first, since the context comes from
        // AppComponentHolder.baseAppComponent.
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .enqueueUniqueWork(worker.name, ExistingWorkPolicy.REPLACE, request)
    }
}
