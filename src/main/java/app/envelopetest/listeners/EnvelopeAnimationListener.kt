/*
 * Animation callbacks that, at start and end, only require the fragment's envelopeViewModel to be
 * non-null; a repeat does nothing.
 */
package app.envelopetest.listeners

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        // Throws NullPointerException from inside the animation callback if the view model is
        // null.
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(fragment.envelopeViewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
