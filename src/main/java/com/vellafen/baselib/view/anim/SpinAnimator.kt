package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

// Turns the view through the given angles (degrees) without end, until the lifecycle is destroyed.
class SpinAnimator(lifecycle: Lifecycle, view: View, vararg angles: Float) : JumpAnimator(lifecycle, view, *angles) {
    override val property: String = "rotation"
}
