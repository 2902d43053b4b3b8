/*
 * Places a Lottie finger animation in a container so that it points at a target view, working from
 * window coordinates. The helper registers itself with the owner's lifecycle when it is built. It
 * also keeps the most recently created animation view so that it can be cancelled later.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

class FingerHelper(
    var imageAssetsFolder: String, var animationName: String, var repeat: Boolean, val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
    var animationView: LottieAnimationView? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only the last view from showFinger is cancelled, since each call overwrites animationView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    /**
     * A null view, or one with no ViewGroup parent, is left as it is.
     */
    fun removeFromParent(view: View?) {
        view?.let {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    /**
     * x falls back to align and yShift to offsetY. toInt truncates the floats, so 12.7f becomes
     * 12. The size stays at the 60dp default.
     */
    fun showFinger(group: ViewGroup, view: View, align: Float = 0f, x: Float = align, offsetY: Float = 0f, yShift: Float = offsetY): View =
        showFinger(this, group, view, x.toInt(), yShift.toInt())

    companion object {
        @JvmStatic
        fun showFinger(
                fingerHelper: FingerHelper,
                group: ViewGroup,
                view: View,
                offsetX: Int = 0,
                offsetY: Int = 0,
                sizeDp: Float = 60f
        ): View {
            val parentLocInWindow = IntArray(2)
            val targetViewLocInWindow = IntArray(2)

            // Subtracting the two window positions gives the target's offset inside group even
            // when it is nested deeper.
            group.getLocationInWindow(parentLocInWindow)
            view.getLocationInWindow(targetViewLocInWindow)

            val context = group.context

            val fingerView = LottieAnimationView(context)
            fingerView.setImageAssetsFolder(fingerHelper.imageAssetsFolder)
            fingerView.setAnimation(fingerHelper.animationName)

            if (fingerHelper.repeat) {
                // Repeat forever
                fingerView.setRepeatCount(-1)
            }

            fingerView.playAnimation()
            fingerHelper.animationView = fingerView

            // Converts dp to pixels with rounding, so 60dp at density 2.625 gives 157.5 + 0.5,
            // which is 158px.
            val sizePx = (sizeDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

            // The left edge sits at the target's horizontal centre. With the target at 300, the
            // parent at 100 and a width of 200, x is 300 - 100 + 100, which is 300.
            fingerView.x =
                (targetViewLocInWindow[0] - parentLocInWindow[0] + (view.width / 2) + offsetX).toFloat()
            // This centres the finger vertically on the target before offsetY is added.
            fingerView.y =
                (targetViewLocInWindow[1] - parentLocInWindow[1] + ((view.height - sizePx) / 2) + offsetY).toFloat()

            val layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
            // The finger is appended as the last child, so it draws above the siblings that were
            // added earlier.
            group.addView(fingerView, layoutParams)

            return fingerView
        }
    }
}
