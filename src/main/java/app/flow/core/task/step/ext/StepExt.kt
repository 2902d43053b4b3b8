package app.flow.core.task.step.ext

import androidx.fragment.app.Fragment
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.suspendCoroutine

// Adds a step that waits until the block resumes its continuation.
fun Fragment.addStep(runner: StepRunner, block: (StepRunner.StepContinuation) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun run(): Boolean = suspendCoroutine { block(StepRunner.StepContinuation(it)) }
    })
}
