/*
 * Enqueues one SpeedWidgetUpdaterWork under a fixed unique name, and only does so while enabled is
 * true.
 */
package app.director.widget

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import app.strings.scene.codec.SceneStringDecoder
import java.util.concurrent.TimeUnit

/**
 * 小组件数据刷新调度器
 */
object WidgetWorkScheduler {
    /**
     * Starts false, so calls do nothing until it is set.
     */
    var enabled: Boolean = false
    fun scheduleWidgetUpdate(context: Context, delay: Long) {
        if (!enabled) return
        val workRequest = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
            .apply {
                // The delay is in seconds, and zero or negative values run the work without an
                // initial delay.
                if (delay > 0) {
                    setInitialDelay(delay, TimeUnit.SECONDS)
                }
            }
            .build()
        // REPLACE cancels pending work with the same name, so only the latest request survives.
        WorkManager.getInstance(context).enqueueUniqueWork(
            SceneStringDecoder.decode(byteArrayOf(), 0x70),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
