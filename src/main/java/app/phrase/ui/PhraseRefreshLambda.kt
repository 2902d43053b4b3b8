package app.phrase.ui

import app.phrase.databinding.PhraseFragmentBinding2
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

/**
 * Waits five seconds, then shows the overlay on the current item view
 * and marks the current entry as enabled.
 */
internal class PhraseRefreshLambda(
    private val fragment: PhraseFragment,
) {
    suspend operator fun invoke() {
        delay(5000L)
        fragment.clearAdView()
        val view = fragment.getCurrentItemView()
        if (view != null) {
            val state = fragment.stateLazy.value
            fragment.adView = state.showOverlay(
                (fragment.binding as PhraseFragmentBinding2).contentLayout,
                view,
            )
            fragment.getViewModel().currentLabel()?.let { currentPhrase ->
                currentPhrase.enabled = true
                fragment.adapter?.notifyItemChanged(currentPhrase.level)
            }
        }
    }
}
