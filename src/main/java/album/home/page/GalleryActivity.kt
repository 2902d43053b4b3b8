package album.home.page

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.album.cleanup.dialog.AlbumCleanupFragment
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.PreviewAdapter
import app.gallery.data.remove.RemoveExecutor
import app.gallery.data.remove.request.RemoveOperation
import app.gallery.data.remove.request.RemoveRequest
import app.gallery.data.remove.target.RemoveTarget
import app.gallery.job.recycled.MediaFileRemover
import app.gallery.model.MediaItem
import app.gallery.model.MediaItem2
import app.gallery.render.SwipeTouchCallback
import app.gallery.ui.CloseClickListener
import app.gallery.ui.DeleteDragAction
import app.gallery.ui.FragmentOpenClickListener
import app.gallery.ui.GalleryItemClickListener
import app.gallery.ui.GalleryScrollListener
import app.gallery.ui.GallerySelectionListener
import app.gallery.ui.ItemClickListener
import app.gallery.ui.ItemSelectLambda
import app.gallery.ui.LayoutRes
import app.gallery.ui.ListUpdateObserver
import app.gallery.ui.PreviewScrollListener
import app.gallery.ui.RemoveStatusHandler
import app.gallery.ui.databinding.ActivityGalleryBinding
import app.gallery.ui.setData
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.getMediaData
import app.storage.files.ScopeHelper
import app.ui.base.binding.BaseBindingActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The swipe-to-clean browser: a card list over a thumbnail strip; swiping a card moves it to the recycle bin.
class GalleryActivity : BaseBindingActivity<ActivityGalleryBinding, GalleryViewModel>() {

    enum class GalleryDrag { NONE, PREVIEW, THUMBNAIL, DELETE }

    var galleryDrag = GalleryDrag.NONE
    var cleanupDialog: AlbumCleanupFragment? = null
    var pendingRemoveAction: (() -> Unit)? = null
    val mediaList = ArrayList<MediaItem>()
    val removedList = ArrayList<MediaItem>()
    val galleryAdapter = MultiTypeAdapter()
    val previewAdapter = MultiTypeAdapter()

    // The album the cards come from (its bucket and media type); at first every photo.
    var previewPath = Int.MIN_VALUE.toString()
    var subtitle = ""

    // Card width over thumbnail width: each list scrolls the other by this ratio.
    private val scale = Ref.FloatRef().apply { element = 1f }

    override fun getLayoutId(): Int = LayoutRes.cleanupx_activity_gallery

    override fun createViewModel(): GalleryViewModel =
        ViewModelProvider(this, GalleryViewModel.Factory(GalleryRepository()))[GalleryViewModel::class.java]

    override fun initView() {
        binding.btnClose.setOnClickListener(CloseClickListener(this))
        binding.albumText.setOnClickListener(FragmentOpenClickListener(this))

        previewAdapter.register(MediaItem::class.java, PreviewAdapter())
        GalleryLayoutManager(this, RecyclerView.HORIZONTAL).apply {
            onItemSelectedListener = GallerySelectionListener
            attach(binding.recyclerView)
        }
        binding.recyclerView.adapter = previewAdapter
        ItemTouchHelper(SwipeTouchCallback(ItemSelectLambda(this), DeleteDragAction(this)))
            .attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(PreviewScrollListener(this, Ref.IntRef(), scale, Ref.FloatRef()))

        galleryAdapter.register(MediaItem::class.java, GalleryAdapter().apply { itemClickListener = ItemClickListener(this@GalleryActivity) })
        GalleryLayoutManager(this, RecyclerView.HORIZONTAL).apply {
            onItemSelectedListener = GalleryItemClickListener
            attach(binding.galleryList)
        }
        binding.galleryList.adapter = galleryAdapter
        binding.galleryList.addOnScrollListener(GalleryScrollListener(this, scale, Ref.FloatRef()))

        viewModel.items.observe(this, Observer { list ->
            mediaList.clear()
            mediaList.addAll(list)
            galleryAdapter.setData(mediaList)
            previewAdapter.setData(mediaList)
            galleryAdapter.notifyDataSetChanged()
            previewAdapter.notifyDataSetChanged()
            onMediaListChanged()
            refreshState()
        })
        viewModel.folderItems.observe(this, ListUpdateObserver<List<MediaItem2>>(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        refresh()
        lifecycleScope.launch { viewModel.repository.getBuckets(this@GalleryActivity) }
    }

    // Loads the chosen album's photos and videos into the cards.
    fun refresh() {
        binding.albumText.text = title
        lifecycleScope.launch { viewModel.getMediaData(this@GalleryActivity, previewPath, 0, Int.MAX_VALUE, subtitle) }
    }

    fun onMediaListChanged() {
        viewModel.selectedIndex = viewModel.selectedIndex.coerceAtMost(mediaList.size - 1).coerceAtLeast(0)
    }

    fun refreshState() {
        binding.root.post {
            val card = binding.recyclerView.getChildAt(0)
            val thumb = binding.galleryList.getChildAt(0)
            if (card != null && thumb != null && thumb.width > 0) {
                scale.element = card.width.toFloat() / thumb.width
            }
        }
        selectItem(this, viewModel.selectedIndex)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user's answer to the system's delete dialog for a card whose removal waited on it.
        if (requestCode == MediaFileRemover.REQUEST_CHECK_OPERATION && resultCode == RESULT_OK) {
            pendingRemoveAction?.invoke()
        }
        pendingRemoveAction = null
    }

    companion object {

        @JvmStatic
        fun positionOf(gallery: GalleryActivity): IndexedValue<MediaItem?> {
            val index = (gallery.binding.galleryList.layoutManager as GalleryLayoutManager).curSelectedPosition
            return IndexedValue(index, gallery.mediaList.getOrNull(index))
        }

        @JvmStatic
        fun listOf(gallery: GalleryActivity): ActivityGalleryBinding = gallery.binding

        @JvmStatic
        fun getViewModel(gallery: GalleryActivity): GalleryViewModel = gallery.viewModel

        // Shows the card at index in both lists.
        @JvmStatic
        fun selectItem(gallery: GalleryActivity, index: Int) {
            if (index !in gallery.mediaList.indices) return
            gallery.viewModel.selectedIndex = index
            gallery.binding.recyclerView.scrollToPosition(index)
            gallery.binding.galleryList.scrollToPosition(index)
        }

        // A swiped card: its file goes to the recycle bin and its MediaStore row is deleted, off the main thread.
        @JvmStatic
        fun selectMedia(gallery: GalleryActivity, item: MediaItem) {
            val request = RemoveRequest(item, gallery, RemoveStatusHandler(gallery, item))
            ScopeHelper.launch {
                withContext(Dispatchers.IO) {
                    RemoveExecutor().execute(RemoveOperation(RemoveTarget(request.item), request.context, request.onStatus))
                }
            }
        }

        @JvmStatic
        fun applyPendingUpdate(gallery: GalleryActivity, item: MediaItem) =
            RemoveStatusHandler(gallery, item).invoke(RemoveStatus.REMOVED)
    }
}
