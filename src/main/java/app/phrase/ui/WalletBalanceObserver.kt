/*
 * Observes a float balance and pushes each new value into the toolbar's wallet display through the
 * fragment's phrase binding.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.binding.PhraseFragmentBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(private val fragment: PhraseFragment) : Observer<Float> {
    override fun onChanged(t: Float) {
        val binding: PhraseFragmentBinding = fragment.binding as PhraseFragmentBinding
        binding.toolbar.setWalletBalance(t)
    }
}
