/*
 * Handles a click on the delete control for the current selection in ImgCleanFragment. It reports
 * a click event and shows a loading state that an outside touch cannot dismiss. It then queues
 * three StepRunner steps and starts them in the fragment's scope. Each step wraps its coroutine
 * continuation in StepRunner.StepContinuation and resumes it with true when its work finishes, and
 * the last step hides the loading state.
 */
package com.vellafen.module.cyleLor

import android.view.View
import app.base.core.common.util.helper.StepRunner
import com.guard.text.codec.impl.StringDecoder
import app.context2.ContextUtils
import app.model3.MediaItem
import app.media.video.MediaStoreHelper
import app.selection.SelectionManager
import tx.clean.tracking.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stringguard.codec.ByteStringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteClickListener(private val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.instance().selectedItems

        // 列表内容为空
        if (selectedItems.isEmpty()) {
            return
        }

        val mediaType = fragment.getModelOf().mediaType
        val count = selectedItems.size.toString()
        val s1 = StringDecoder.decode(byteArrayOf(), 129)
        // The event label depends on the media type: 2 and 4 each get their own value, and any
        // other type gets a shared fallback.
        val s2 = when (mediaType) {
            2 -> {
                ByteStringDecoder.decode(byteArrayOf(), 213)
            }
            4 -> {
                ByteStringDecoder.decode(byteArrayOf(), 215)
            }
            else -> {
                ByteStringDecoder.decode(byteArrayOf(), 94)
            }
        }

        EventReporter.reportClickEvent(s1, s2)

        fragment.showLoading(StringDecoder.decode(byteArrayOf(), 73))
        // Keeps an outside touch from dismissing the loading state while the steps run.
        fragment.setCanceledOnTouchOutside(false)

        val scope = fragment.scope
        val runner = StepRunner(null).apply {
            add(DeleteSelectedFilesStep(fragment, selectedItems))
            add(DeleteFilesStep(fragment, selectedItems))
            // The final step only hides the loading state and reports success.
            add(object: StepRunner.Step() {
                override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragment.hideLoading()
                    stepContinuation.resume(true)
                }

            })
        }
        scope.launch {
            runner.run()
        }

    }

    class DeleteFilesStep(
        private val fragment: ImgCleanFragment,
        selectedItems: ArrayList<MediaItem>
    ) : StepRunner.Step() {
        override suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            // Shows a second loading text on the main thread, then resumes with true after a fixed
            // one-second delay.
            fragment.viewScope.launch {
                withContext(Dispatchers.Main) {
                    fragment.showLoading(StringDecoder.decode(byteArrayOf(), 180))
                }

                delay(1000)
                stepContinuation.resume(true)
            }
        }

    }

    class DeleteSelectedFilesStep(
        private val fragment: ImgCleanFragment,
        private val selectedItems: ArrayList<MediaItem>
    ) :
        StepRunner.Step() {
        override suspend fun run(): Boolean = suspendCoroutine { continuation ->
            val stepContinuation = StepRunner.StepContinuation(continuation)
            // Runs on the IO dispatcher and waits two seconds after the last item before resuming
            // with true.
            fragment.viewScope.launch(Dispatchers.IO) {
                selectedItems.forEach {
                    // Passes each item's display name, with the application context, to
                    // addToMediaStore; a null name throws here.
                    MediaStoreHelper().addToMediaStore(ContextUtils.getAppContext(), it.displayName!!)
                }

                delay(2000)
                stepContinuation.resume(true)
            }
        }

    }

}
