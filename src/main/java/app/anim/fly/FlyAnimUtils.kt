/*
 * Flies copies of a source view's image across a container to a destination view. flyCopies turns
 * the window positions of both views into Bounds relative to the container and adds one ImageView
 * copy per count. Each copy is driven by a ValueTween tied to the host found from the source's
 * context. Each frame calls applyInterpolatedLayout to move and resize the copy, and the copy is
 * removed when its tween ends.
 */
package app.anim.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.lifecycle.ValueTween
import app.ui.ad.template.view.ext.findHost

/**
 * 通用方法：抛入动画 & 布局变换
 */
object FlyAnimUtils {

    /**
     * 布局插值
     */
    private fun applyInterpolatedLayout(
        view: View, from: Bounds, to: Bounds, t: Float
    ) {
        // This is linear interpolation: with from.left 50, to.left 250 and t 0.5, x is 50 + 200 *
        // 0.5 = 150, so t 0 keeps the start and t 1 reaches the destination.
        val x = from.left + (to.left - from.left) * t
        val y = from.top + (to.top - from.top) * t
        view.x = x
        view.y = y

        val width = from.width + (to.width - from.width) * t
        val height = from.height + (to.height - from.height) * t
        // Width and height are truncated to whole pixels, and reassigning layoutParams is what
        // gets the resized copy laid out again.
        view.layoutParams = view.layoutParams.apply {
            this.width = width.toInt()
            this.height = height.toInt()
        }
    }

    /**
     * 抛入动画
     */
    fun flyCopies(group: ViewGroup?, targetView: View?, destView: View, count: Int, listener: AnimListener) {
        // A zero or negative count only logs a warning, and no copy is created.
        if (count <= 0) {
            Log.w(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 6),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 191) + count)
            return
        }

        repeat(count) { i ->
            val onStart = if (i == 0) listener else null
            // Copies are staggered, so with count 3 the delays are 0, 200 and 400 ms.
            val delay = i * 200L // 每个动画间隔 200ms

            // The warning after this block fires when group or targetView is null, because the
            // inner let then yields null to the elvis.
            group?.let { movingLayer ->
                targetView?.let { src ->
                    if (delay < 0) {
                        Log.w(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 248),
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 217) + delay)
                        return@let
                    }

                    // 获取位置
                    val layerLocation = IntArray(2)
                    val startLocation = IntArray(2)
                    val endLocation = IntArray(2)
                    movingLayer.getLocationInWindow(layerLocation)
                    src.getLocationInWindow(startLocation)
                    destView.getLocationInWindow(endLocation)

                    // Subtracting the container's window position gives coordinates inside it, so
                    // a container at (0, 100) and a source at (50, 300) give a start of (50, 200).
                    val fromBounds = Bounds(startLocation[0] - layerLocation[0], startLocation[1] - layerLocation[1], src.width, src.height)
                    val toBounds = Bounds(endLocation[0] - layerLocation[0], endLocation[1] - layerLocation[1], destView.width, destView.height)

                    // 创建动画视图
                    val anim = ImageView(movingLayer.context).apply {
                        // DrawableProvider is checked first, so a view that is both an ImageView
                        // and a provider uses the provider's drawable, while any other view lends
                        // only its background.
                        when (src) {
                            is DrawableProvider -> setImageDrawable(src.getDrawable())
                            is ImageView -> setImageDrawable(src.drawable)
                            else -> background = src.background
                        }
                        x = fromBounds.left.toFloat()
                        y = fromBounds.top.toFloat()
                    }

                    movingLayer.addView(anim, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

                    // 创建动画
                    val host = src.context.findHost()
                    // If no host is found from the source's context, no tween starts for this
                    // copy.
                    if (host != null) {
                        ValueTween(
                            host,
                            object : SimpleListener() {
                                override fun onAnimationStart(animation: Animator) {
                                    super.onAnimationStart(animation)
                                    onStart?.onAnimationStart(animation)
                                }

                                override fun onUpdate(t: Float) {
                                    super.onUpdate(t)
                                    onStart?.update(t)
                                    applyInterpolatedLayout(anim, fromBounds, toBounds, t)
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    onStart?.onAnimationEnd(animation)
                                    movingLayer.removeView(anim)
                                }
                            }
                        ).start(delay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
                    }
                }
            } ?: Log.w(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 217),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 231) + group
                    + ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 13) + targetView
                    + oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 124) + destView)
        }
    }

    /**
     * 用于获取 Drawable 的接口
     */
    interface DrawableProvider { fun getDrawable(): Drawable? }

    /**
     * 用于描述位置和尺寸的封装类
     */
    data class Bounds(var left: Int, var top: Int, var width: Int, var height: Int)

    /**
     * 动画监听器
     */
    interface AnimListener {
        /**
         * update receives the progress of the first copy only, and the start and end callbacks
         * default to doing nothing.
         */
        fun update(t: Float)
        /**
         * onAnimation start
         * @param animation Animator
         */
        fun onAnimationStart(animation: Animator) {}
        /**
         * onAnimation end
         * @param animation Animator
         */
        fun onAnimationEnd(animation: Animator) {}
    }

}
