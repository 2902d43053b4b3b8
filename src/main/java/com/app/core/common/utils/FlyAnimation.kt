package com.app.core.common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.anim.fly.FlyAnimUtils

object FlyAnimation {
    // Flies `count` copies of `source` onto `target` over `layer`; `onEnd` runs when the first copy lands.
    fun start(layer: ViewGroup, source: View, target: View, count: Int, onEnd: () -> Unit) {
        FlyAnimUtils.flyCopies(layer, source, target, count, object : FlyAnimUtils.AnimListener {
            override fun update(t: Float) {}

            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
