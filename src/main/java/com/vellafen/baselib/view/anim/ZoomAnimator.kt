package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Pulses a view's scale through the given values until its lifecycle is destroyed.
class ZoomAnimator(
    private val lifecycle: Lifecycle,
    private val view: View,
    private vararg val scales: Float
) : DefaultLifecycleObserver {

    private var animator: ValueAnimator? = null

    fun start() {
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *scales),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *scales)
        ).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(this)
    }
}
