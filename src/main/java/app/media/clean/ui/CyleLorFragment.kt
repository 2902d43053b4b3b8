/*
 * Shows a list of media items in a three-column grid, optionally split into sections by how long
 * ago each item was modified, and lets the user select them through the shared SelectionManager.
 * The view model is fetched from the host activity's ViewModelStore, so fragments of the same
 * activity share it. initData reads the arguments and subscribes to the view model, and each value
 * on its indices stream calls applyFilter. applyFilter sorts items, groups them by age, rebuilds
 * displayList with optional headers, and pushes it into the lazily built MultiTypeAdapter.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.cleanup.adapter.MediaAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.cylelor.ui.model.CleanCategory
import app.selection.SelectionManager
import app.download.viewmodel.ProgressViewModel
import com.xuandroidaar.xrnctspark.R
import app.media.cleanup.databinding.CleanBinding
import app.media.data.model.MediaItem
import com.drakeet.multitype.MultiTypeAdapter

class CyleLorFragment : BaseBindingFragment<CleanBinding, ProgressViewModel>() {

    var items: List<MediaItem>? = null
    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    /**
     * Does what ViewModelProvider does with its default key, but against the activity's store: an
     * existing ProgressViewModel under that key is reused (after the OnRequeryFactory hook, if the
     * factory implements it), otherwise a new one is created and stored.
     */
    override fun getViewModel(): ProgressViewModel {
        val activity = requireActivity()
        val factory = ProgressViewModel.Factory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ProgressViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel = viewModelStore[key]
        if (ProgressViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is androidx.lifecycle.ViewModelProvider.OnRequeryFactory) {
                (factory as androidx.lifecycle.ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
            }
        } else {
            viewModel = factory.create(ProgressViewModel::class.java)
            // A view model replaced under the same key is cleared
            viewModelStore.put(key, viewModel)
        }
        return viewModel as ProgressViewModel
    }

    var isEditMode = false
    /**
     * Holds CleanCategory headers and MediaItem cells together; the same list instance is handed
     * to the adapter.
     */
    val displayList = ArrayList<Any>()
    var selectedIds = ArrayList<Int>()
    private var showHeaders = true

    private var cleanItems: ArrayList<app.media.gallery.model.MediaItem> = ArrayList()
    var type: String = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 150)

    override fun initData() {
        // Precondition: the integer list argument must be present, since a null result fails the
        // cast to ArrayList<Int>.
        selectedIds = arguments?.getIntegerArrayList(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 220)
        ) as ArrayList<Int>
        // Defaults to showing headers when there are no arguments.
        showHeaders = arguments?.getBoolean(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 34)) ?: true
        type =
            arguments?.getString(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 250),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 183)
            ) ?: ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 207)
        // Observed with the fragment itself as owner, so the isEditMode flag read by the
        // select-all button keeps tracking SelectionManager.
        SelectionManager.getInstance().editMode.observe(this) {
            isEditMode = it
        }
        (mModel as ProgressViewModel).indices.observe(viewLifecycleOwner) {
            applyFilter(it)
        }
        (mModel as ProgressViewModel).downloads.observe(viewLifecycleOwner) {
            CleanItemObserver<Any>(this).onChanged(it)
        }
        (mModel as ProgressViewModel).downloads.postValue((mModel as ProgressViewModel).currentItem)

        // Only two type values set a title; any other type leaves the layout's title unchanged.
        when (type) {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 185) -> {
                getBinding().titleView.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 8)
            }
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 131) -> {
                getBinding().titleView.text =
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 129)
            }
        }

    }

    override fun initView() {
        getBinding().recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Headers span all three columns so that each section starts on its own row;
                    // media cells take one column.
                    return if (adapter.items[position] is CleanCategory) 3 else 1
                }
            }
        }
        getBinding().selectAllButton.setOnClickListener {
            // Acts as a toggle: in edit mode it clears the selection, otherwise it adds every
            // item, and items must already be non-null for the !! assertion.
            if (isEditMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().addItems(items!!, false)
            }
        }
    }

    private val adapterLazy = lazy {
        val adapter = MultiTypeAdapter()
        // Tapping a section header adds all of that section's children to the selection.
        adapter.register(CleanCategory::class.java, MediaCategoryAdapter { _, category, _ ->
            SelectionManager.getInstance().addItems(category.children, false)
        })
        adapter.register(MediaItem::class.java, MediaAdapter {

        })
        return@lazy adapter
    }
    val adapter: MultiTypeAdapter
            by adapterLazy

    private fun getBinding() = mBinding as CleanBinding

    /**
     * Filter codes are 1 newest first, 2 oldest first, 4 by mimeType and 8 by name; other codes
     * keep the current order. The sorted list replaces items, and because sortedBy is stable, ties
     * keep the order from the previous sort.
     */
    private fun applyFilter(filterType: Int) {
        items = when (filterType) {
            1 -> items?.sortedByDescending { it.lastModified }
            2 -> items?.sortedBy { it.lastModified }
            4 -> items?.sortedBy { it.mimeType }
            8 -> items?.sortedBy { it.name }
            else -> items
        }
        if (getBinding().recyclerView.adapter == null) getBinding().recyclerView.adapter = adapter
        cleanItems.clear()
        // Example: an item modified ten days ago has diff 864000000 ms, which is not below
        // 604800000 (7 days) but is below 2592000000 (30 days), so it goes to group 2. groupBy
        // keeps the order in which keys first appear, so the newest-first sort yields sections 1
        // to 4 and the oldest-first sort yields 4 to 1.
        val dateGroups = items?.groupBy {
            val diff = System.currentTimeMillis() - it.lastModified

            when {
                diff < 604800000L -> return@groupBy 1  // Within a week
                diff < 2592000000 -> return@groupBy 2  // Within a month
                diff < 31536000000 -> return@groupBy 3  // Within a year
                else -> return@groupBy 4  // Older than a year
            }
        }
        displayList.clear()
        if (showHeaders) {
            dateGroups?.forEach { (id, groupedItems) ->
                displayList.add(CleanCategory(true, id, groupedItems))
                displayList.addAll(groupedItems)
            }
        } else {
            dateGroups?.forEach { (_, groupedItems) ->
                displayList.addAll(groupedItems)
            }
        }
        adapter.items = displayList
        adapter.notifyDataSetChanged()
    }

    companion object {
        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 110)
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 169)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 11)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 156)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 142)
        }

        /**
         * Lets outside callers trigger the private filter on a given fragment instance.
         */
        fun applyFilter(fragment: CyleLorFragment, filterType: Int) = fragment.applyFilter(filterType)

        /**
         * Packs the selected ids, header flag and type into the arguments Bundle that initData
         * reads back.
         */
        fun newInstance(
            selectedIds: ArrayList<Int>, showHeaders: Boolean, type: String
        ): CyleLorFragment {
            val fragment = CyleLorFragment()
            val args = Bundle()
            args.putIntegerArrayList(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 223),
                selectedIds
            )
            args.putBoolean(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 9), showHeaders)
            args.putString(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 231), type)
            fragment.arguments = args
            return fragment
        }
    }
}
