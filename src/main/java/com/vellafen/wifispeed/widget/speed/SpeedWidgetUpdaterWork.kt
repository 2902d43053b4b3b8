/*
 * Scheduled worker that refreshes all speed widgets with a fresh receive-speed reading and then
 * queues the next run.
 */
package com.vellafen.wifispeed.widget.speed

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.director.widget.WidgetWorkScheduler
import app.net.probe.TrafficUtils

class SpeedWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        SpeedWidgetProvider.updateAll(applicationContext, TrafficUtils.measureRxSpeed())
        // Each run schedules the next one with a delay of 5, so runs form a chain. The work always
        // reports success.
        WidgetWorkScheduler.scheduleWidgetUpdate(applicationContext, 5L)
        return Result.success()
    }
}
