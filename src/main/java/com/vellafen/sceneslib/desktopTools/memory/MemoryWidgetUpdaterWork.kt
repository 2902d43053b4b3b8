/*
 * Runs as a WorkManager worker that takes one memory usage reading and pushes it to every placed
 * MemoryWidgetProvider instance. It then asks MemoryWidgetScheduler to schedule the next run with
 * 5L, so updates continue as a chain of runs. It always returns success.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.util.AppManager
import app.widget.memory.MemoryWidgetHelper
import app.widget.memory.MemoryWidgetScheduler
import guard.strings.StringDecoder

class MemoryWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val appContext = applicationContext
        val memoryUsagePercent = AppManager.getMemoryUsagePercent()
        updateMemWidget(appContext, memoryUsagePercent)
        MemoryWidgetScheduler.scheduleUpdates(applicationContext, 5L)
        return Result.Success()
    }

    private fun updateMemWidget(context: Context, memoryUsage: Long) {
        // Below API 26 no widget is touched, but doWork still schedules the next run.
        if (Build.VERSION.SDK_INT >= 26) {
            val ins = MemoryWidgetHelper.getAppWidgetManager(context)
            val componentName = ComponentName(context, MemoryWidgetProvider::class.java)
            try {
                val appWidgetIds = ins.getAppWidgetIds(componentName)
                if (appWidgetIds != null) for (i in appWidgetIds) {
                    ins.updateAppWidget(i, MemoryWidgetHelper.buildRemoteViews(context, memoryUsage))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 61)
        }
    }
}
