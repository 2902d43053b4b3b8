/*
 * Flies copies of a fixed drawable resource from a source view to a destination inside a
 * container, using plain ValueAnimators rather than a host-bound tween. Each copy is placed at the
 * source's position and size within the container. A FlyUpdateListener then moves it toward the
 * destination while it keeps the source's size. Copies are staggered 200 ms apart and each run
 * lasts 800 ms on an accelerate-decelerate curve, with a ViewRemovalListener attached that is
 * given the container, the copy and the animator.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

/**
 * 抛入动画工具
 */
object ValueFlyAnimator {

    fun flyCopiesAnimated(group: ViewGroup?, target: View?, dest: View, count: Int, listener: FlyAnimUtils.AnimListener?) {
        // A zero or negative count logs a warning and returns before any view is added.
        if (count <= 0) {
            Log.w(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 129),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 101) + count)
            return
        }

        repeat(count) { i ->
            val delay = i * 200L // 每个动画间隔 200ms

            // As in FlyAnimUtils.flyCopies, the trailing warning fires when group or target is
            // null, since the inner let then yields null.
            group?.let { movingLayer ->
                target?.let { src ->
                    if (delay < 0) {
                        Log.w(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 128),
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 59) + delay)
                        return@let
                    }

                    // 获取位置
                    val layerLocation = IntArray(2)
                    val startLocation = IntArray(2)
                    val endLocation = IntArray(2)
                    movingLayer.getLocationInWindow(layerLocation)
                    src.getLocationInWindow(startLocation)
                    dest.getLocationInWindow(endLocation)

                    // Both Bounds are in the container's coordinate space, found as each view's
                    // window location minus the container's.
                    val fromBounds = FlyAnimUtils.Bounds(startLocation[0] - layerLocation[0], startLocation[1] - layerLocation[1], src.width, src.height)
                    val toBounds = FlyAnimUtils.Bounds(endLocation[0] - layerLocation[0], endLocation[1] - layerLocation[1], dest.width, dest.height)

                    // 创建动画视图
                    val anim = ImageView(movingLayer.context).apply {
                        setImageResource(com.xuandroidaar.xrnctspark.R.drawable.libcommon_lottery_dial_gold_icon)
                        x = fromBounds.left.toFloat()
                        y = fromBounds.top.toFloat()
                    }

                    movingLayer.addView(anim, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

                    // 创建动画
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 800L
                        repeatCount = 0
                        interpolator = AccelerateDecelerateInterpolator()

                        // This update listener sets only x and y, so the copy keeps the source's
                        // width and height for the whole flight.
                        addUpdateListener(FlyUpdateListener(null, anim, fromBounds, toBounds))

                        addListener(ViewRemovalListener(movingLayer, anim, null, this, null))

                        // Setting startDelay before start() staggers this copy, so the i-th copy
                        // waits i * 200 ms and the fourth starts at 600 ms.
                        startDelay = delay
                        start()
                    }
                }
            } ?: Log.w(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 130),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 35) + group
                    + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 220) + target
                    + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 197) + dest)
        }
    }
}
