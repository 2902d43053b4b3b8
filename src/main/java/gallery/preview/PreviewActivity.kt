/*
 * Shows a full-screen, swipeable preview of gallery items and lets the user act on the one in
 * view. parseArguments reads preview parameters and a data key from intent bundles. initView then
 * sets up an edge-to-edge window, binds PreviewEntity items to the pager, and observes
 * selectItems(dataKey) so PagerListObserver can fill it. The helper listeners receive this
 * activity and work through its previewItems, currentIndex and adapter fields, which are exposed
 * with @JvmField.
 */
package gallery.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.cache.debug.EventBroadcaster
import app.ui.base.binding.BaseBindingActivity
import app.ui.base.binding.BaseViewModel
import app.gallery.ui.ActionClickListener
import app.gallery.ui.ActionPair
import com.cleanup.gallery.BackClickListener
import app.gallery.ui.LayoutRes
import app.gallery.ui.PageChangeListener
import app.gallery.ui.PagerListObserver
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.PreviewInfoCoroutine
import com.cleanup.gallery.PreviewItemClickListener
import com.cleanup.gallery.binder.GalleryPreviewBinder
import app.gallery.entity.PreviewEntity
import com.cleanup.gallery.databinding.ActivityPreviewBinding
import app.album.cleanup.dialog.RecycledConfirmFragment
import app.gallery.viewmodel.GalleryViewModel2
import app.gallery.viewmodel.RecycledViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import com.strings.codec.text.impl.SceneStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.ByteStringDecoder

/**
 * 预览相册
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding, BaseViewModel>() {

    /**
     * Set in parseArguments and first read in initView, so argument parsing must run before view
     * setup or this access throws.
     */
    lateinit var dataKey: String

    @JvmField
    var previewParams: PreviewEntity? = null

    @JvmField
    var currentIndex: Int = 0

    @JvmField
    val adapter = MultiTypeAdapter()

    @JvmField
    var previewItems: MutableList<PreviewEntity> = arrayListOf()

    override fun parseArguments(bundle: Bundle?) {
        EventBroadcaster.shared.post(SceneStringDecoder.decode(byteArrayOf(), 131))
        previewParams = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 159))
            ?.getParcelable(ByteStringDecoder.decode(byteArrayOf(), 18))
        // If the bundle or the string is missing, the nullable toString() yields the literal text
        // "null", so dataKey is always assigned here.
        dataKey = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 68))
            ?.getString(ByteStringDecoder.decode(byteArrayOf(), 155)).toString()
    }

    override fun getLayoutId(): Int = LayoutRes.cleanupx_activity_preview
    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // layoutInDisplayCutoutMode exists only from API 28, and reassigning window.attributes is
        // what makes the changed value take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        val binder = GalleryPreviewBinder()
        binder.itemClickListener = PreviewItemClickListener(this)
        adapter.register(PreviewEntity::class.java, binder)

        binding.viewPager.apply {
            // Keeps up to five pages on each side of the current one attached, so nearby previews
            // are not rebound while swiping.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageChangeListener(this@PreviewActivity))
            adapter = this@PreviewActivity.adapter
        }

        binding.btnClose.setOnClickListener(PreviewClickListener(this))
        binding.btnAction.setOnClickListener(ActionClickListener(this))
        binding.btnBack.setOnClickListener(BackClickListener(this))

        // The cast relies on createViewModel returning a RecycledViewModel.
        val model = viewModel as RecycledViewModel
        model.selectItems(dataKey).observe(
            this, PagerListObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        val repository = GalleryViewModel2(GalleryDataBase.lazyGalleryDatabase.galleryDao())
        // The provider reuses an existing RecycledViewModel for this activity and calls the
        // factory only when none is stored yet.
        return ViewModelProvider(
            this, RecycledViewModel.Factory(repository)
        )[RecycledViewModel::class.java]
    }

    /**
     * Returns the same list object as previewItems, so changes made through either name are
     * visible through the other.
     */
    val mItemArray: MutableList<PreviewEntity>
        get() = previewItems

    val mCurrPosition: Int
        get() = currentIndex

    fun loadPreviewData() {
        GlobalScope.launch(Dispatchers.Main, block = PreviewInfoCoroutine(this))
    }

    companion object {
        init {
            // The decoded values are not used
            SceneStringDecoder.decode(byteArrayOf(), 88)
            ByteStringDecoder.decode(byteArrayOf(), 2)
            ByteStringDecoder.decode(byteArrayOf(), 217)
        }

        @JvmStatic
        fun loadPreviewData(activity: PreviewActivity) = activity.loadPreviewData()

        @JvmStatic
        fun showPreviewDialog(
            previewActivity: PreviewActivity,
            message: String,
            onAction: () -> Unit,
            onDelete: () -> Unit
        ) {
            // Precondition: currentIndex must lie within previewItems, and with an empty list even
            // index 0 throws. Only that one item is handed to the dialog together with the
            // message, and onAction and onDelete are paired as its listener.
            val items = arrayListOf<PreviewEntity>()
            items.add(previewActivity.previewItems[previewActivity.currentIndex])
            val dialog = RecycledConfirmFragment()
            dialog.setItems(items, message)
            dialog.setListener(ActionPair(onAction, onDelete))
            dialog.show(previewActivity.supportFragmentManager, SceneStringDecoder.decode(byteArrayOf(), 209))
        }
    }

}
