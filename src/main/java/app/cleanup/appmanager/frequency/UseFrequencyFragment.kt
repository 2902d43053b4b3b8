/*
 * Shows a list of items in a RecyclerView, backed by a SelectionState view model shared with the
 * host activity. Each change to the view model's selectedItems takes that set, builds a new
 * AppManagerAdapter over it, stores the adapter in itemsById under key 1 and attaches it to the
 * list. Changes to the selectedLive flags re-sort the held set in place through refreshItems. On
 * resume the fragment observes statusText with a SearchFilterObserver, and the companion's
 * submitItems swaps the adapter's items from outside. onCreate must run before the observers are
 * registered, since it assigns viewModel.
 */
package app.cleanup.appmanager.frequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.impl.SceneStringDecoder
import cleaner.feature.appmanager.res.AppManagerLayoutIds
import cleaner.feature.appmanager.res.AppManagerResIds
import app.cleanup.list.AppManagerAdapter
import app.download.model.ItemInfo
import app.download.state.SelectionState
import tx.clean.tracking.EventReporter
import oo00oOOo.O00ooooO.oOO0o0O

class UseFrequencyFragment : Fragment() {
    /**
     * Assigned in onCreate; reading it before that throws because it is lateinit.
     */
    lateinit var viewModel: SelectionState
    private lateinit var adapter: AppManagerAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * Replaced by the view model's set on each change and handed to the adapter; refreshItems
     * reorders this set in place.
     */
    private var selectedItems: MutableSet<ItemInfo> = mutableSetOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Throws if the live data holds null. A new adapter is built on every change,
                // replacing the one that refreshItems and submitItems use.
                selectedItems = viewModel.selectedItems.value!!
                recyclerView = view?.findViewById(AppManagerResIds.rv_appList)
                adapter = AppManagerAdapter(
                    selectedItems,
                    requireActivity(),
                    false
                )
                // Publishes the adapter in the shared view model under key 1; each change
                // overwrites that entry.
                viewModel.itemsById.put(1, adapter)
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setItemCheckListener(NoOpPageListener())
            }
        })
        viewModel.selectedLive.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Flags 1 and 2 each request one of the two sort orders.
                if (viewModel.selectedLive.value?.get(1) == true) {
                    // Only flags 1 and 2 are read; if both are true, both refreshItems calls run,
                    // flag 1's first.
                    refreshItems(oOO0o0O.o0OOooO0(byteArrayOf(), 124))
                }
                if (viewModel.selectedLive.value?.get(2) == true) {
                    refreshItems(SceneStringDecoder.decode(byteArrayOf(), 161))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks these views up in the host activity, not in this fragment's layout, so the
        // activity must already have its content view; each !! throws if a view is absent.
        val searchEditView: EditText =
            activity?.findViewById<EditText>(AppManagerResIds.search)!!
        val btnSize: TextView =
            activity?.findViewById<TextView>(AppManagerResIds.unInstall_btn_size)!!
        val btnUnInstall: LinearLayout =
            activity?.findViewById<LinearLayout>(AppManagerResIds.unInstall_btn)!!
        // Scoping to requireActivity gives every fragment of the same activity one shared
        // SelectionState.
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            AppManagerLayoutIds.cleanup_item_app_manager_page_use_frequency,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated resumes from stacking several SearchFilterObserver
        // instances on statusText.
        viewModel.statusText.removeObservers(viewLifecycleOwner)
        viewModel.statusText.observe(viewLifecycleOwner, SearchFilterObserver<String>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Sorts the shown items and writes them back into the set in the new order.
    private fun refreshItems(order: String) {
        // An empty set is left as is and the adapter is not notified; an order matching neither
        // key also does nothing. The set is cleared and refilled from the sorted list, so it keeps
        // the new order only if it keeps insertion order.
        if (selectedItems.isNotEmpty()) {
            when (order) {
                SceneStringDecoder.decode(byteArrayOf(), 133) -> {
                    var newList = mutableListOf<ItemInfo>()
                    newList = selectedItems.sortedWith(NameComparator<ItemInfo>()) as MutableList<ItemInfo>
                    selectedItems.clear()
                    selectedItems.addAll(newList)
                    adapter.notifyDataSetChanged()
                }
                SceneStringDecoder.decode(byteArrayOf(), 58) -> {
                    var newList = mutableListOf<ItemInfo>()
                    newList = selectedItems.sortedWith(DescendingByNameComparator()) as MutableList<ItemInfo>
                    selectedItems.clear()
                    selectedItems.addAll(newList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun submitItems(
            fragment: UseFrequencyFragment,
            filterList: MutableSet<ItemInfo>
        ) {
            // Uses fragment.adapter, so this must be called only after the first selectedItems
            // change has built it; otherwise lateinit throws.
            EventReporter.reportSingleEvent(oOO0o0O.o0OOooO0(byteArrayOf(), 250))
            fragment.adapter.updateItems(filterList)
            fragment.adapter.setItemCheckListener(NoOpIntCallback())
        }
    }
}
