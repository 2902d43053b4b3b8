package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Runs its steps one after another; a step that answers false stops the run.
class StepRunner(val tag: Any?) {

    private val steps = ArrayList<Step>()

    var onComplete: Runnable? = null
    var onStop: Runnable? = null

    var onCompleted: Runnable?
        get() = onComplete
        set(value) {
            onComplete = value
        }
    var finishAction: Runnable?
        get() = onComplete
        set(value) {
            onComplete = value
        }
    var onStopped: Runnable?
        get() = onStop
        set(value) {
            onStop = value
        }
    var onAbort: Runnable?
        get() = onStop
        set(value) {
            onStop = value
        }
    var onCancel: Runnable?
        get() = onStop
        set(value) {
            onStop = value
        }
    var failedAction: Runnable?
        get() = onStop
        set(value) {
            onStop = value
        }

    fun add(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun run(): Boolean {
        for (step in steps.toList()) {
            if (!step.run()) {
                onStop?.run()
                return false
            }
        }
        onComplete?.run()
        return true
    }

    suspend fun start(): Boolean = run()

    suspend fun execute(): Boolean = run()

    abstract class Step {
        open suspend fun execute(): Boolean = true

        open suspend fun run(): Boolean = execute()
    }

    // Resumes the waiting step once with its answer (anything but false goes on); also a (Boolean) -> Unit callback.
    class StepContinuation(private val continuation: Continuation<Boolean>) : Continuation<Any?>, (Boolean) -> Unit {
        private var resumed = false

        override val context: CoroutineContext
            get() = continuation.context

        override fun resumeWith(result: Result<Any?>) {
            if (resumed) return
            resumed = true
            continuation.resumeWith(result.map { it as? Boolean ?: true })
        }

        override fun invoke(value: Boolean) = resumeWith(Result.success(value))
    }
}
