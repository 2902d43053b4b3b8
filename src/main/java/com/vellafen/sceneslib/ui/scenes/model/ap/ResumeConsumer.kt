package com.vellafen.sceneslib.ui.scenes.model.ap

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// The confirm dialog's answer lets the waiting step go on.
class ResumeConsumer(private val continuation: Continuation<Boolean>) : (Int) -> Unit {
    override fun invoke(which: Int) = continuation.resume(true)
}
