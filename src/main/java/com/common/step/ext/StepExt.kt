package com.common.step.ext

import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

// Adds a step that goes on once the block resumes its continuation.
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Unit>) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun run(): Boolean {
            suspendCoroutine<Unit> { block(it) }
            return true
        }
    })
}
