/*
 * Runs the scenes task screen once it first becomes visible. It broadcasts an event with the view
 * model's configMap, writes the status text and starts the view model's task, whose result reaches
 * resultCallback. It then attaches StatusObserver, ItemsObserver and PositionObserver to the view
 * model's ready, pages and progress live data. Those observers reach back into this fragment for
 * its binding, adapter and resultCallback.
 */
package app.scenes.task.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.debug.EventBroadcaster
import app.client.core.scenes.base.databinding.NfFragmentScenesTaskBinding
import app.client.core.scenes.feature.data.TaskCacheEntity
import ads.lifecycle.dispatch.PageCacheViewModel
import app.home.adapter2.TaskAdapter
import app.model3.ResultCallback2
import app.framework.mvvm.base.ui.fragment.BaseFragment
import app.util.codec.strings.impl.StringDecoder
import app.util.text.decode.ByteStringDecoderB
import app.widget.recycler.TypedListAdapter

/**
 * ScenesTaskFragment shows the scenes task screen: a status text and the task list.
 * On first show it starts the task in the activity-scoped [PageCacheViewModel], hands the result
 * to [resultCallback] and observes the view model's ready flag, task list and current position.
 */
class ScenesTaskFragment : BaseFragment() {

    /**
     * Receives this fragment and the task's boolean outcome. PendingResultConsumer clears it after
     * one call, so a later result needs a new callback set first.
     */
    var resultCallback: ResultCallback2<Fragment, Boolean>? = null

    // Activity-scoped view model
    val viewModel: PageCacheViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its live data.
        ViewModelProvider(requireActivity())[(PageCacheViewModel::class.java)]
    }

    // Adapter of the task list
    val sharedViewModel: TypedListAdapter by lazy {
        // Serves as the recycler view's adapter: ItemsObserver attaches and fills it, and
        // PositionObserver refreshes single rows of it.
        TypedListAdapter().apply {
            // Rows whose item is a TaskCacheEntity are bound by TaskAdapter.
            register(TaskCacheEntity::class, TaskAdapter())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val eventBytes = byteArrayOf()
        // Walks from the last byte down to index 1, XORing each byte with its predecessor. Going
        // downward means every step reads a predecessor that has not been changed yet.
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it is XORed with a fixed key instead.
        if (eventBytes.isNotEmpty()) eventBytes[0] = (63 xor eventBytes[0].toInt()).toByte()
        EventBroadcaster.broadcast(String(eventBytes, Charsets.UTF_8), viewModel.configMap)
        val textView = (binding as NfFragmentScenesTaskBinding).textView
        val builder = ByteStringDecoderB.startBuilder(byteArrayOf(), 230, textView)
        val suffixBytes = byteArrayOf()
        // Same chain as above, but it starts no higher than index 23, so later bytes stay as they
        // are.
        for (i in minOf(23, suffixBytes.size - 1) downTo 1) {
            suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
        }
        if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 192).toByte()
        textView.text = builder.append(String(suffixBytes, Charsets.UTF_8))
            .append(StringDecoder.decode(byteArrayOf(), 140)).toString()
        // The task starts before the observers attach, and its result goes through
        // PendingResultConsumer.
        viewModel.launchTask(PendingResultConsumer(this@ScenesTaskFragment))
        (binding as NfFragmentScenesTaskBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Bound to viewLifecycleOwner, so each observer is removed when the fragment's view is
        // destroyed rather than when the fragment itself is.
        viewModel.readyLiveData.observe(viewLifecycleOwner, StatusObserver(this@ScenesTaskFragment))
        viewModel.pagesLiveData.observe(
            viewLifecycleOwner,
            ItemsObserver(this@ScenesTaskFragment),
        )
        viewModel.progressLiveData.observe(
            viewLifecycleOwner,
            PositionObserver(this@ScenesTaskFragment),
        )
    }

    /**
     * Inflates with attachToParent false, leaving it to the fragment framework to add the view to
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesTaskBinding.inflate(inflater, container, false)
    }
}
