package com.common.lib.ktx.coroutine.step

import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.suspendCoroutine

// Adds a step that waits until the block resumes its continuation.
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (StepRunner.StepContinuation) -> Unit) {
    runner.add(object : StepRunner.Step() {
        override suspend fun run(): Boolean = suspendCoroutine { block(StepRunner.StepContinuation(it)) }
    })
}
