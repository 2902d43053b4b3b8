/*
 * Shows a list of media items in a RecyclerView and re-sorts or filters it on request, grouping
 * the result into age buckets with optional category headers. It shares an activity-scoped
 * ProgressViewModel, whose indices and downloads LiveData are watched by observers, and it also
 * watches the SelectionManager select-all state. initData reads the fragment arguments and
 * registers the observers, and initView attaches the adapter. documents must be assigned before
 * applySort can produce rows or the action button can add items.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.security.codec.text.StringDecoder
import app.ui.base.binding.BaseBindingFragment
import app.cleanup.adapter.DocumentChildAdapter
import app.cleanup.adapter.MediaCategoryAdapter
import app.cylelor.ui.model.CleanCategory
import app.selection.SelectionManager
import app.download.viewmodel.ProgressViewModel
import com.xuandroidaar.xrnctspark.R
import app.media.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
import app.model3.MediaItem
import app.storage.files.StorageUtils
import com.drakeet.multitype.MultiTypeAdapter

class DocumentSortFragment : BaseBindingFragment<CleanupFragmentDocumentSortCleanBinding, ProgressViewModel>() {

    companion object {
        fun requireBinding(fragment: DocumentSortFragment): CleanupFragmentDocumentSortCleanBinding = fragment.mBinding

        /**
         * Packs the id list and the header flag into the arguments Bundle, so they are restored
         * when the system recreates the fragment.
         */
        fun newInstance(selectedModels: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val args = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 171), selectedModels)
                putBoolean(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 98), showHeaders)
            }
            return DocumentSortFragment().apply {
                arguments = args
            }
        }
    }

    var documentIds: ArrayList<Int> = ArrayList()
    /**
     * Stays null until assigned; while null, applySort shows an empty list and the action button's
     * add branch throws.
     */
    var documents: List<MediaItem>? = null
    var selectionMode: Boolean = false
    /**
     * Mixed list of CleanCategory headers and MediaItem rows, rebuilt by applySort and handed to
     * the adapter.
     */
    val items = ArrayList<Any>()
    private var showHeaders = true


    /**
     * Built on first access; each binder receives its own DocumentSelectHandler wrapping this
     * fragment.
     */
    private val adapterLazy: Lazy<MultiTypeAdapter> = lazy {
        MultiTypeAdapter().apply {
            addItemBinder(
                CleanCategory::class.java,
                MediaCategoryAdapter(DocumentSelectHandler(this@DocumentSortFragment))
            )
            addItemBinder(
                MediaItem::class.java,
                DocumentChildAdapter(OpenFileAction(DocumentSelectHandler(this@DocumentSortFragment)))
            )
        }
    }

    private fun getAdapter() = adapterLazy.value

    /**
     * The JvmName keeps this getter from clashing with the private getAdapter() function on the
     * JVM.
     */
    val adapter: MultiTypeAdapter
        @JvmName("adapterValue") get() = adapterLazy.value

    override fun getLayoutId() = R.layout.cleanup_fragment_document_sort_clean

    /**
     * Scoping to the activity lets other screens in the same activity share this ViewModel
     * instance.
     */
    override fun getViewModel(): ProgressViewModel {
        val viewModelProvider =
            ViewModelProvider(
                requireActivity(),
                ProgressViewModel.Factory()
            )
        return viewModelProvider[ProgressViewModel::class.java]
    }

    /**
     * A missing id list fails fast with an exception. Bundle.getBoolean returns false for an
     * absent key, so the true default applies only when arguments is null.
     */
    override fun initData() {
        // 從 Bundle 取得 id 列表
        documentIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 200))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 29))

        // 取得 showHeaders 參數
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 202)) ?: true


        // 狀態監聽
        mModel.indices.observe(viewLifecycleOwner, SelectionChangeObserver(this))
        // These observers are tied to the view lifecycle, while the select-all observer below uses
        // the fragment's own lifecycle.
        mModel.downloads.observe(viewLifecycleOwner, LoadingStateObserver(this))


        // 接收 SelectionManager 全選狀態
        SelectionManager.instance.selectAllState.observe(this, SelectAllObserver(this))

        // 設定初始值
        mModel.downloads.postValue(mModel.currentItem)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@DocumentSortFragment.getAdapter()
        }


        // The selectionMode flag decides the action: clear the whole selection, or add every
        // loaded document.
        mBinding.actionButton.setOnClickListener {
            val manager = SelectionManager.instance
            if (selectionMode) {
                manager.clearSelection()
            } else {
                manager.addItems(documents!!, false)
            }
        }
    }

    // 依 sortMode 篩選或排序，再依時間分組後交給 adapter
    fun applySort(sortMode: Int) {
        // Modes 1, 2, 4 and 8 sort, modes 16 to 512 filter by file type, 0 keeps the list as is,
        // and any other value leaves this null so the list ends up empty.
        var sortedList: List<MediaItem>? = null

        when (sortMode) {
            8 -> {
                sortedList = documents?.let {
                    it.sortedWith(ModelCountComparator())
                }
            }
            4 -> {
                sortedList = documents?.let {
                    it.sortedWith(CleanItemComparator())
                }
            }
            2 -> {
                sortedList = documents?.let {
                    it.sortedWith(EntryComparator())
                }
            }

            1 -> {
                sortedList = documents?.let {
                    it.sortedWith(ItemCountComparator())
                }
            }

            16 -> {
                // 音樂
                sortedList = documents?.filter { StorageUtils.isAudioFile(it.artist) }
            }

            32 -> {
                // 影像
                sortedList = documents?.filter { StorageUtils.isVideoFile(it.artist) }
            }

            64 -> {
                // 圖片
                sortedList = documents?.filter { StorageUtils.isImageFile(it.artist) }
            }

            128 -> {
                // PDF
                sortedList = documents?.filter { StorageUtils.isPdfFile(it.artist) }
            }

            256 -> {
                // APK
                sortedList = documents?.filter { StorageUtils.isApkFile(it.artist) }
            }

            512 -> {
                // 其他
                sortedList = documents?.filter {
                    // Keeps only items that match none of the type checks.
                    !StorageUtils.isAudioFile(it.artist) &&
                            !StorageUtils.isVideoFile(it.artist) &&
                            !StorageUtils.isImageFile(it.artist) &&
                            !StorageUtils.isPdfFile(it.artist) &&
                            !StorageUtils.isImageFile(it.artist) &&
                            !StorageUtils.isApkFile(it.artist)
                }
            }

            0 -> {
                sortedList = documents
            }

            else -> {}
        }

        // Cleared first so a new call replaces the old rows instead of appending to them.
        items.clear()
        val groupMap = sortedList?.groupBy {
            // Age is the current time minus the item's sizeBytes value. For example, an age of 10
            // days is at least 604,800,000 ms (7 days) but under 30 days, so the item goes into
            // group 2.
            val creationTime = it.sizeBytes
            val now = System.currentTimeMillis()
            val timeDiff = now - creationTime

            when {
                // The day counts are multiplied as Int before the Long factor. 365 days gives
                // 31,536,000, which fits in an Int.
                timeDiff < 7 * 24 * 60 * 60 * 1000L -> 1       // 最近一周内 - 分类1
                timeDiff < 30 * 24 * 60 * 60 * 1000L -> 2       // 最近一月内 - 分类2
                timeDiff < 365 * 24 * 60 * 60 * 1000L -> 3      // 最近一年内 - 分类3
                else -> 4                                        // 更久 - 分类4
            }
        }

        // groupBy keeps keys in first-seen order, so groups appear in the order their first item
        // occurs in sortedList, not sorted from 1 to 4.
        groupMap?.forEach { (label, files) ->
            if (showHeaders) {
                items.add(
                    CleanCategory(
                        true, label, files
                    )
                )
            }
            items.addAll(files)
        }

        // The full list is swapped in and the whole RecyclerView is redrawn.
        getAdapter().setNewData(items)
        getAdapter().notifyDataSetChanged()
    }
}
