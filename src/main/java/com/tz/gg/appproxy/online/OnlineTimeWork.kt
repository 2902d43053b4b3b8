/*
 * A WorkManager one-time worker fetches network time over HTTP and removes registry entries whose
 * isDrifted check is true at that time. It re-enqueues itself 30 seconds later while any entries
 * remain. A failed fetch or check makes WorkManager retry the run. Enqueueing uses one unique work
 * name with REPLACE, so a new request supersedes a pending one.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.core.base.common.di.holder.ComponentHolder
import app.core.base.common.log.util.AdLogger
import app.timesync.clock.ComponentRegistry
import app.timesync.clock.HttpTimeClient
import java.util.concurrent.TimeUnit

class OnlineTimeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        val instance: Companion
            get() = this

        @JvmField
        val workName: String = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 191)

        /**
         * The duration is in seconds, so enqueue(ctx, 30) delays the run by 30 s.
         */
        fun enqueue(context: Context, duration: Long) {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<OnlineTimeWork>()
                        .setInitialDelay(duration, TimeUnit.SECONDS)
                        .build()
                )
        }
    }

    override fun doWork(): Result {
        try {
            rescheduleExpired(HttpTimeClient.fetchNetworkTime())
        } catch (e: Exception) {
            AdLogger.logError(
                workName,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 7) + e
            )
            // This covers exceptions from the fetch and from rescheduleExpired, including its
            // removal and re-enqueue steps.
            return Result.retry()
        }
        return Result.Success()
    }

    // Drops drifted components and schedules the next run while any remain.
    fun rescheduleExpired(rerefTimestamp: Long) {
        val expiredComponents = arrayListOf<String>()
        // Matching keys are collected into a list first and removed afterwards, so the map isn't
        // changed while its keys are iterated.
        ComponentRegistry.components.keys.mapNotNullTo(expiredComponents) { key ->
            ComponentRegistry.components[key]?.let {
                if (it.isDrifted(rerefTimestamp)) {
                    key
                } else {
                    null
                }
            }
        }.forEach {
            ComponentRegistry.components.remove(it)
        }
        // An empty registry ends the self-rescheduling chain.
        if (ComponentRegistry.components.isEmpty()) {
            AdLogger.logInfo(workName, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 250))
            return
        }
        val application = ComponentHolder.baseAppComponent.application()
        enqueue(application, 30)
    }
}
