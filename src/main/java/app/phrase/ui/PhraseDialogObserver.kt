/*
 * Turns integer signals into wallet fly animations in the phrase fragment. Value 1 sends five
 * copies from the current item view, and value 2 sends them from the binding's fly target. Both
 * fly into the toolbar wallet view inside the fly container, and other values do nothing.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.anim.fly.ValueFlyAnimator
import app.phrase.binding.PhraseFragmentBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseDialogObserver<T>(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(t: Int) {
        when (t) {
            1 -> {
                val childAt = fragment.getCurrentItemView()
                // The cast throws ClassCastException if the fragment's binding is not a
                // PhraseFragmentBinding.
                val binding: PhraseFragmentBinding = fragment.binding as PhraseFragmentBinding
                ValueFlyAnimator.flyCopiesAnimated(
                    binding.flyContainer,
                    childAt,
                    binding.toolbar.walletView,
                    5,
                    null
                )
            }

            2 -> {
                val binding: PhraseFragmentBinding = fragment.binding as PhraseFragmentBinding
                ValueFlyAnimator.flyCopiesAnimated(
                    binding.flyContainer,
                    binding.flyTarget,
                    binding.toolbar.walletView,
                    5,
                    null
                )
            }
        }
    }
}
