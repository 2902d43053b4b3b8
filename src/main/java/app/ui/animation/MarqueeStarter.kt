/*
 * Resets a MarqueeView and starts it at message 0. It clears the views and any running animation,
 * then binds and adds the first message. Only with two or more messages does it load the in and
 * out animations and start flipping. The in-animation then gets a MarqueeAnimationListener, which
 * advances the index after each transition.
 */
package app.ui.animation

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

internal class MarqueeStarter(

    val marqueeView: MarqueeView<Any?>,

    val inAnimRes: Int

    ,val outAnimRes: Int,

    ) : Runnable {

    override fun run() {

        marqueeView.apply {
            removeAllViews()
            clearAnimation()

            when {
                messages.isNullOrEmpty() -> {
                    throw RuntimeException(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 155))
                }
                else -> {
                    itemIndex = 0

                    addView(bindItemView(messages[0]))

                    if (messages.size > 1) {
                        val inAnim = AnimationUtils.loadAnimation(context, inAnimRes)
                        // A set animDuration replaces the duration loaded from the resource.
                        if (hasAnimDuration) {
                            inAnim.duration = animDuration.toLong()
                        }
                        inAnimation = inAnim

                        val outAnim = AnimationUtils.loadAnimation(context, outAnimRes)
                        if (hasAnimDuration) {
                            outAnim.duration = animDuration.toLong()
                        }
                        outAnimation = outAnim

                        startFlipping()
                    }

                    // With one message no animation is loaded here, so this can still hook an
                    // inAnimation that was set earlier.
                    if (inAnimation != null) {
                        inAnimation.setAnimationListener(
                            MarqueeAnimationListener(this)
                        )
                    }
                }
            }

        }
    }
}
