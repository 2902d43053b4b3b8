/*
 * Mirrors each frame of a ValueAnimator into the wallet balance text through FloatFormatter.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.ui.anim.FloatFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletAnimatorListener(val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        animation.animatedValue.also {

            // The cast assumes the animator yields Float values; any other type throws a
            // ClassCastException.
            walletView.binding.apply {balanceText.text = FloatFormatter.formatFloat(it as Float, 2)            }

        }

    }
}
