/*
 * Binds each emitted Section to the fragment's two lists, attributes to the phrase list and labels
 * to the answer list. Each adapter is created and attached on the first emission, and later
 * emissions swap its items and call notifyDataSetChanged. Each emission then clears the ad view
 * and replaces the previous refresh job with a new PhraseRefreshLambda launched in the fragment's
 * scope.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.core.data.model.Section
import app.phrase.databinding.PhraseFragmentBinding2
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val phrases = t as Section
        if (fragment.fragmentViewModel == null) {
            fragment.fragmentViewModel = PhraseAdapter(phrases.attributes)
            (fragment.getBinding() as PhraseFragmentBinding2).phraseList.adapter = fragment.fragmentViewModel
        } else {
            fragment.fragmentViewModel!!.items = phrases.attributes
            fragment.fragmentViewModel!!.notifyDataSetChanged()
        }
        if (fragment.adapter == null) {
            val labels = phrases.labels
            fragment.adapter = PhraseAnswerAdapter(labels)
            (fragment.getBinding() as PhraseFragmentBinding2).answerList.adapter = fragment.adapter
            // The click listener is set only when the adapter is created, so later emissions keep
            // it.
            fragment.adapter?.listener = fragment.PhraseItemClickListener()
        } else {
            fragment.adapter!!.items = (phrases.labels)
            fragment.adapter!!.notifyDataSetChanged()
        }
        fragment.clearAdView()
        // Cancelling before reassigning keeps the old job from running on once its reference is
        // overwritten.
        fragment.disposable?.cancel()
        fragment.disposable = fragment.getScope().launch(block = PhraseRefreshLambda(fragment))
    }
}
