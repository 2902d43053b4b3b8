/*
 * Base work page that drives three steps in order once its view exists: start, process, end. Each
 * step gets a callback and waits for it. Each step's default is a chain of overridable methods
 * that ends by accepting true, so a subclass can hook in at any link. The combined outcome then
 * passes down a second chain that ends in the empty notifyResult.
 */
package com.vellafen.sceneslib.ui.lottie

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.model3.ResultCallback
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

// A scene work page: once its view is up it runs three animated steps (start, process, end), each going on
// when it reports, and then hands the result on. The pages name the steps in their own words.
@Suppress("UNCHECKED_CAST")
abstract class LottieFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<B, VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle's scope, so the sequence is tied to this view rather than to
        // the fragment instance.
        viewLifecycleOwner.lifecycleScope.launch {
            // The && chain stops early. If start reports false, process and end never run and
            // onLottieResult gets false. If a step never reports, the sequence waits there.
            val result = step { onLottieStart(it) } && step { onLottieProcess(it) } && step { onLottieEnd(it) }
            onLottieResult(result)
        }
    }

    /**
     * Suspends until the block's callback fires and turns the reported value into the step's
     * outcome.
     */
    private suspend fun step(block: (ResultCallback<*>) -> Unit): Boolean = suspendCoroutine { continuation ->
        var reported = false
        block(ResultCallback<Any?> { value ->
            if (!reported) {
                reported = true
                // A non-Boolean value, null included, counts as success. Only an explicit false
                // stops the sequence.
                continuation.resume(value as? Boolean ?: true)
            }
        })
    }

    /**
     * The start step's default chain runs down to startLoading. The casts only change the
     * callback's type parameter, hence the unchecked suppression.
     */
    open fun onLottieStart(callback: ResultCallback<*>) = initAnimation(callback as ResultCallback<Any>)

    open fun initAnimation(callback: ResultCallback<Any>) = startCoolDown(callback)

    open fun startCoolDown(callback: ResultCallback<*>) = loadAnimation(callback as ResultCallback<Boolean>)

    open fun loadAnimation(loadStatus: ResultCallback<Boolean>) = startAnimation(loadStatus)

    open fun startAnimation(call: ResultCallback<Boolean>) = playAnimation(call)

    open fun playAnimation(callback: ResultCallback<Boolean>) = startLoading(callback)

    /**
     * The start chain ends here by reporting success.
     */
    open fun startLoading(callback: ResultCallback<Boolean>) = callback.accept(true)

    /**
     * The process step's default chain runs down to loadData.
     */
    open fun onLottieProcess(callback: ResultCallback<*>) = playAdAnimation(callback as ResultCallback<Any>)

    open fun playAdAnimation(callback: ResultCallback<Any>) = observeAndPlay(callback)

    open fun observeAndPlay(callback: ResultCallback<*>) = observeProgress(callback as ResultCallback<Boolean>)

    open fun observeProgress(loadStatus: ResultCallback<Boolean>) = observeConnectInfo(loadStatus)

    open fun observeConnectInfo(call: ResultCallback<Boolean>) = loadScenes(call)

    open fun loadScenes(finishListener: ResultCallback<Boolean>) = runAnimation(finishListener)

    open fun runAnimation(callback: ResultCallback<*>) = runningAnim(callback as ResultCallback<Boolean>)

    open fun runningAnim(callback: ResultCallback<Boolean>) = loadData(callback)

    /**
     * The process chain ends here by reporting success.
     */
    open fun loadData(callback: ResultCallback<Boolean>) = callback.accept(true)

    /**
     * The end step's default chain runs down to onCancel.
     */
    open fun onLottieEnd(callback: ResultCallback<*>) = playResultAnimation(callback as ResultCallback<Any>)

    open fun playResultAnimation(resultCallback: ResultCallback<Any>) = stopCoolDown(resultCallback)

    open fun stopCoolDown(callback: ResultCallback<*>) = bindHint(callback as ResultCallback<Boolean>)

    open fun bindHint(loadStatus: ResultCallback<Boolean>) = cancelAnimation(loadStatus)

    open fun cancelAnimation(call: ResultCallback<Boolean>) = onTaskDone(call)

    open fun onTaskDone(finishListener: ResultCallback<Boolean>) = endAnimation(finishListener)

    open fun endAnimation(callback: ResultCallback<*>) = stopAnimation(callback as ResultCallback<Boolean>)

    open fun stopAnimation(callback: ResultCallback<Boolean>) = onCancel(callback)

    /**
     * The end chain ends here by reporting success.
     */
    open fun onCancel(cancel: ResultCallback<Boolean>) = cancel.accept(true)

    /**
     * Receives true only when all three steps reported true, then passes the outcome down the
     * result chain.
     */
    open fun onLottieResult(z: Boolean) = onSecurityResult(z)

    open fun onSecurityResult(isSkip: Boolean) = notifyCallback(isSkip)

    open fun notifyCallback(value: Boolean) = dispatchResult(value)

    open fun dispatchResult(result: Boolean) = setCheckResult(result)

    open fun setCheckResult(checkResult: Boolean) = updateSummary(checkResult)

    open fun updateSummary(success: Boolean) = onAnimationResult(success)

    open fun onAnimationResult(success: Boolean) = notifyResult(success)

    /**
     * The result chain ends here and does nothing unless overridden.
     */
    open fun notifyResult(success: Boolean) {}

    /**
     * An empty hook; nothing in this class calls it.
     */
    open fun onVisibilityChanged(visible: Boolean) {}
}
