/*
 * Keeps the label of a CashProgressLayout over the fill point of its two-segment progress bar
 * while a ValueAnimator runs. Each update stores the animated Int in mProgress. It then sets the
 * label's start margin so the label's centre sits at the fill position in window coordinates.
 */
package app.ui.binding2

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/**
 * 进度动画监听器：更新进度值，并让标签跟随进度条位置移动
 */
class ProgressAnimationListener(
    @JvmField val layout: CashProgressLayout
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        layout.mProgress.set(animatedValue)



        // 计算标签位置：30 以内按第一段进度条，超出部分按第二段进度条
        val locations = IntArray(2)
        layout.binding.apply {
            firstBar.apply { getLocationInWindow(locations) }

            (firstBar.let {
                // Values up to 30 scale across firstBar. Above 30, the position is firstBar's full
                // width plus the excess scaled over secondBar. For example, width 300, max 30 and
                // value 15 give 150.
                if (animatedValue <= 30) (it.width.toFloat()).div(it.max).times(animatedValue).toInt()
                else it.width + (secondBar.width.toFloat()).div(secondBar.max).times(animatedValue -30).toInt()
            } + locations[0] -  label.width/2).let {
                if (label.layoutParams != null && label.layoutParams   is  ConstraintLayout.LayoutParams)
                    (label.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.marginStart = it
                        label.layoutParams = this
                    }
            }}
    }
}
