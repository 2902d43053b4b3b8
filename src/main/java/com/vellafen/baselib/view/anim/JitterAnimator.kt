package com.vellafen.baselib.view.anim

import android.view.View
import androidx.lifecycle.Lifecycle

// Makes a view jitter sideways until it is cancelled or the lifecycle ends.
class JitterAnimator(lifecycle: Lifecycle, view: View) :
    BaseAnimator(lifecycle, view, *view.resources.displayMetrics.density.let { floatArrayOf(0f, -4 * it, 4 * it, -4 * it, 0f) }) {
    override val property: String = "translationX"
}
