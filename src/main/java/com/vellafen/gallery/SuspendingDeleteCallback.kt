/*
 * Turns a callback-style step into a suspend call. onDismiss suspends until a background loop has
 * submitted a RecycledFileJob for every item, and then resumes with true. The loop runs on
 * Dispatchers.IO in the activity's lifecycleScope, and each PreviewEntity is wrapped in a
 * RecycledItemWrapper before its job is built.
 */
package com.vellafen.gallery

import androidx.lifecycle.lifecycleScope
import app.base.core.common.util.helper.StepRunner
import app.gallery.entity.PreviewEntity
import app.core.feature.recycle.FileTask
import app.util.async.SerialExecutor
import app.gallery.job.recycled.RecycledFileJob
import app.gallery.job.recycled.RecycledItemWrapper
import app.storage2.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class SuspendingDeleteCallback(
    private val outer: RecycledActivityRegisterListener,
    private val items: List<PreviewEntity>
) : StepRunner.DismissCallback() {
    override suspend fun onDismiss(): Boolean {
        // suspendCoroutine holds the caller until callback.resume runs, and resuming the same
        // continuation a second time would throw.
        return suspendCoroutine { continuation ->
            val callback: Continuation<Boolean> = StepRunner.ResultContinuation(continuation)
            StorageHelper.trackScreen(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 37))
            // The file work runs off the main thread, and onDismiss returns only after the whole
            // loop has finished.
            outer.activity.lifecycleScope.launch(Dispatchers.IO) {
                for (item in items) {
                    val wrapperForItem = RecycledItemWrapper(item)
                    SerialExecutor().execute(RecycledFileJob(FileTask.RecycledJobData(wrapperForItem.wrapped)))
                }
                // With an empty list no job is submitted, but the step still resumes with true.
                callback.resume(true)
            }
        }
    }
}
