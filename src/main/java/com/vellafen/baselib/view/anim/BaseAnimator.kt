package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

// A looping view animation through the given values that can be stopped before its lifecycle ends.
open class BaseAnimator(lifecycle: Lifecycle, view: View, vararg values: Float) : JumpAnimator(lifecycle, view, *values) {
    fun cancel() {
        animator?.cancel()
    }
}
