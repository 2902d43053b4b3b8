/*
 * When an animation ends, hides the indicator image and, if auto mode is on, starts the next spin
 * by clicking the spin button.
 */
package app.lottery.ui.callback

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyAnimUtils
import app.lottery.ui.databinding.LotteryViewBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

internal class LotteryAnimatorListener(val fragment: LotteryFragment) :
    FlyAnimUtils.AnimListener {
    override fun onAnimationEnd(animation: Animator) {
        val binding = fragment.getBinding() as LotteryViewBinding
        binding.indicatorImage.visibility = View.INVISIBLE
        if (fragment.isAutoEnabled()) {
            val binding = fragment.getBinding() as LotteryViewBinding
            // The click runs the button's normal click handler, so in auto mode each finished
            // animation starts another spin without user input.
            binding.spinContainer.spinButton.performClick()
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun update(p0: Float) {
    }
}
