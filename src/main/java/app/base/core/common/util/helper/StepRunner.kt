package app.base.core.common.util.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Runs suspend steps one after another; a step that answers false ends the run. onFinish runs when the run ends.
class StepRunner(private val onFinish: (() -> Unit)?) {

    private val steps = ArrayList<Step>()

    fun add(step: Step) {
        steps.add(step)
    }

    fun addCallback(step: Step) = add(step)

    suspend fun start(): Boolean = run()

    suspend fun awaitCallbacks(): Boolean = run()

    suspend fun run(): Boolean {
        var passed = true
        for (step in ArrayList(steps)) {
            if (!step.execute()) {
                passed = false
                break
            }
        }
        steps.clear()
        onFinish?.invoke()
        return passed
    }

    // A step overrides execute() or run().
    abstract class Step {
        open suspend fun execute(): Boolean = run()

        open suspend fun run(): Boolean = execute()
    }

    abstract class DismissCallback : Step() {
        abstract suspend fun onDismiss(): Boolean

        override suspend fun execute(): Boolean = onDismiss()
    }

    class ResultContinuation(delegate: Continuation<Boolean>) : StepContinuation(delegate)

    // Resumes the step's coroutine once; later results are dropped.
    open class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (!resumed) {
                resumed = true
                delegate.resumeWith(result)
            }
        }
    }
}
