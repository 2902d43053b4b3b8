/*
 * Hosts the phrase game page. It inflates PhraseFragmentBinding2, lays out the phrase and answer
 * lists four columns wide, and links the toolbar and five view-model streams to observer classes.
 * Loading starts in the view's lifecycle scope after those observers are attached. A picked answer
 * goes through PhraseItemClickListener. It fills the active blank, posts it to resultEvent and
 * launches the reward step. While the model's isFinished flag is set, further picks are ignored.
 */
package com.mc.cpyr.module_phrase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.anim.fly.AnimationOverlay
import app.base.mvvm.BaseFragment
import app.base.mvvm.BaseViewModel
import app.game.phrase.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import app.phrase.binding.PhraseFragmentBinding
import app.phrase.core.data.model.Label
import app.phrase.databinding.PhraseFragmentBinding2
import app.phrase.ui.ItemChangedObserver
import app.phrase.ui.PhraseDialogObserver
import app.phrase.ui.PhraseListObserver
import app.phrase.ui.PhraseRewardLambda
import app.phrase.ui.PhraseToolbarListener
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.PhraseViewModelFactory
import app.phrase.ui.ReviewPromptObserver
import app.phrase.ui.WordCountObserver
import app.phrase.ui.loadPhrases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The idiom game page: a 4×4 grid with one blank, the answer choices under it, the counters and the wallet.
class PhraseFragment : BaseFragment<PhraseFragmentBinding>() {

    /**
     * Built on first use through the factory and kept by the ViewModelProvider for this fragment
     * across configuration changes.
     */
    private val model: PhraseViewModel by lazy {
        ViewModelProvider(this, PhraseViewModelFactory())[PhraseViewModel::class.java]
    }

    /**
     * The grid adapter. While it is null, getCurrentItemView and the click listener find no blank.
     */
    var fragmentViewModel: PhraseAdapter? = null
    var adapter: PhraseAnswerAdapter? = null
    /**
     * The job that PhraseItemClickListener cancels once an answer is picked.
     */
    var disposable: Job? = null
    /**
     * clearAdView detaches this view from its parent and drops the reference.
     */
    var adView: View? = null
    var countdown = 0
    val stateLazy: Lazy<AnimationOverlay> = lazy { AnimationOverlay() }

    override val stateHolder: BaseViewModel
        get() = model

    fun getViewModel(): PhraseViewModel = model

    /**
     * Exposed to Java callers under the name bindingOf.
     */
    @JvmName("bindingOf")
    fun getBinding(): ViewDataBinding = binding

    /**
     * Tied to the view's lifecycle, so work launched here is cancelled when the view is destroyed.
     */
    fun getScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhraseFragmentBinding =
        PhraseFragmentBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast reaches the lists that only PhraseFragmentBinding2 declares. createBinding
        // always returns that type, so the cast holds.
        val lists = binding as PhraseFragmentBinding2
        lists.phraseList.layoutManager = GridLayoutManager(requireContext(), 4)
        lists.answerList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        val owner = viewLifecycleOwner
        model.phrases.observe(owner, PhraseListObserver(this))
        model.currentPhrase.observe(owner, WordCountObserver(this))
        model.resultEvent.observe(owner, ItemChangedObserver(this))
        model.modeState.observe(owner, PhraseDialogObserver<Int>(this))
        model.counter.observe(owner, ReviewPromptObserver(this))
        // Started last, after every observer is attached.
        viewLifecycleOwner.lifecycleScope.launch { model.loadPhrases() }
    }

    // The grid cell of the blank.
    fun getCurrentItemView(): View? {
        // This is -1 when the adapter is null or no item is active. For example, if only item 5 is
        // active, it is 5.
        val blank = fragmentViewModel?.items?.indexOfFirst { it.active } ?: -1
        if (blank < 0) return null
        // Also null when that row is not laid out, because RecyclerView holds views only for
        // laid-out positions.
        return (binding as PhraseFragmentBinding2).phraseList.findViewHolderForAdapterPosition(blank)?.itemView
    }

    fun clearAdView() {
        // A view with no ViewGroup parent is left in place, but the reference is still cleared.
        adView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adView = null
    }

    // A chosen answer fills the blank, then is checked and rewarded.
    inner class PhraseItemClickListener : PhraseAnswerAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int, item: Label?) {
            // With no active blank there is nothing to fill, so the pick is ignored.
            val blank = fragmentViewModel?.items?.firstOrNull { it.active } ?: return
            if (item == null || model.isFinished) return
            // Set before every other step, so a second tap returns at the check above.
            model.isFinished = true
            clearAdView()
            disposable?.cancel()
            // The picked text goes into the blank's note before resultEvent publishes the blank.
            blank.note = item.text
            model.resultEvent.value = blank
            // The reward step runs in the view scope, so it is cancelled if the view goes away
            // first.
            getScope().launch { PhraseRewardLambda(model, blank, item, requireActivity())() }
        }
    }
}
