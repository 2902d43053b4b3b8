/*
 * Moves a MarqueeView to its next message each time an in-animation ends, and uses the view's
 * autoStart flag to cancel a start that follows another start with no end between them.
 */
package app.ui.animation

import android.view.View
import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(val marqueeView: MarqueeView<Any?>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.autoStart) {
            animation.cancel()
        }
        marqueeView.autoStart = true
    }

    override fun onAnimationEnd(animation: Animation) {

        with(marqueeView) {
            itemIndex++
            if (itemIndex >= messages.size) {
                itemIndex = 0
            }

            val itemView: View =
                bindItemView(
                    messages[itemIndex]
                )
            if (itemView.parent == null) {
                addView(itemView)
            }
            // Cleared so that the next onAnimationStart lets its animation run.
            autoStart = false
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
