package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Moves the view up and down through the given offsets (pixels) without end, until the lifecycle is destroyed.
open class JumpAnimator(private val lifecycle: Lifecycle, private val view: View, vararg values: Float) : DefaultLifecycleObserver {
    protected open val property: String = "translationY"
    private val offsets = values
    var animator: ObjectAnimator? = null

    fun start(delay: Long = 0L) {
        animator = ObjectAnimator.ofFloat(view, property, *offsets).apply {
            duration = 1500L
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            start()
        }
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator?.cancel()
        lifecycle.removeObserver(this)
    }
}
