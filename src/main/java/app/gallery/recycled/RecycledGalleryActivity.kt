/*
 * Hosts a recycle-bin screen with two tab pages, each a RecycledGridFragment in a view pager, and
 * enables or dims the clear and show-list buttons. allItems is the source list; refreshItems
 * splits it by hasPath() into recycledItems and normalItems, then checks the current filter
 * against those lists. Refreshing runs whenever the filter is assigned. Repository updates reach
 * the screen through ItemsObserver, and page changes go through PagePositionListener. On destroy,
 * the shared repository is reset to an empty list.
 */
package app.gallery.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.vellafen.gallery.RecycledActivityRegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import app.gallery.entity.PreviewEntity
import app.gallery.ui.ItemsObserver
import app.gallery.ui.LayoutRes
import app.gallery.ui.PagePositionListener
import app.gallery.ui.RecycledGridFragment
import app.gallery.ui.ShowListClickListener
import app.gallery.ui.TabPagerAdapter
import app.gallery.ui.databinding.RecycledBinding
import app.gallery.viewmodel.GalleryViewModel2
import app.gallery.viewmodel.RecycledViewModel
import app.ui.base.binding.BaseBindingActivity
import app.util.async.ItemRepository
import app.util.strings.SceneStringDecoder
import kotlin.properties.Delegates
import com.vellafen.baselib.view.loading.LoadingDialog
import strings.ByteStringDecoder

@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseBindingActivity<RecycledBinding, RecycledViewModel>() {

    /**
     * Only refreshItems rebuilds the two lists below from this one, and only when it is non-empty,
     * so they keep their previous contents otherwise.
     */
    val allItems = ArrayList<PreviewEntity>()
    val recycledItems = ArrayList<PreviewEntity>()
    val normalItems = ArrayList<PreviewEntity>()

    // Every assignment re-evaluates whether the action buttons are enabled.
    var getFilterType by Delegates.observable(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 81)) { _, _, _ ->
        refreshItems(this)
    }

    /**
     * Plain alias for getFilterType; setting it goes through the observable delegate, so a refresh
     * runs too.
     */
    var filter: String
        get() = getFilterType
        set(value) {
            getFilterType = value
        }

    // The undismissable loading dialog shown while the bin's items are put back.
    val filterDelegate: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Returns one of the live lists, not a copy, so the next refresh clears and refills the list a
     * caller already holds.
     */
    fun listForFilter(): List<PreviewEntity> = listForFilter(this)

    override fun createViewModel(): RecycledViewModel {
        // The factory wraps the lazily opened database's DAO, and ViewModelProvider hands back the
        // same instance across configuration changes.
        return ViewModelProvider(this, RecycledViewModel.Factory(GalleryViewModel2(GalleryDataBase.databaseLazy.value.galleryDao())))
                .get(RecycledViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // postValue delivers the empty list on the main thread later, so the next screen that
        // observes the repository does not receive these items.
        ItemRepository.instance().liveItems.postValue(ArrayList())
    }

    companion object {

        @JvmStatic
        fun refreshItems(mx: RecycledGalleryActivity) {
            if (mx.allItems.isEmpty()) {
                mx.setActionsEnabled(false)
            } else {
                mx.recycledItems.clear()
                mx.normalItems.clear()
                for (entity in mx.allItems) {
                    if (entity.hasPath()) {
                        mx.recycledItems.add(entity)
                    }else{
                        mx.normalItems.add(entity)
                    }
                }
                // Buttons are disabled only when the filter matches one of these two values and
                // its list is empty; any other filter value enables them.
                if (mx.getFilterType == ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 190) && mx.recycledItems.isEmpty()) {
                    mx.setActionsEnabled(false)
                } else if (mx.getFilterType == ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 30) && mx.normalItems.isEmpty()) {
                    mx.setActionsEnabled(false)
                } else {
                    mx.setActionsEnabled(true)
                }
            }
        }

        @JvmStatic
        fun listForFilter(mx: RecycledGalleryActivity): List<PreviewEntity> {
            // Any filter value other than this one yields normalItems.
            return if (mx.getFilterType == SceneStringDecoder.decode(byteArrayOf(), 117)) mx.recycledItems else mx.normalItems
        }
    }

    override fun getLayoutRes(): Int {
        return LayoutRes.cleanupx_activity_recycled
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        val binding = getBinding() as RecycledBinding
        val toolbarSettings = binding.appBar.toolbar
        toolbarSettings.title = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 234)
        toolbarSettings.setNavigationOnClickListener {
            finish()
        }
        val window: Window = this.window
        // The transparent bar plus fullscreen-layout flags let content draw behind the status bar;
        // on API 28 and up the window also extends into short-edge display cutouts.
        window.statusBarColor = Color.TRANSPARENT
        val flags: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = this.window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            this.window.attributes = lp
        }
        // Titles and fragments are added in the same order, so the title at index i labels the
        // fragment at index i.
        val mFragmentList = ArrayList<Fragment>()
        val mTitleList = ArrayList<String>()
        mTitleList.add(SceneStringDecoder.decode(byteArrayOf(), 136))
        mTitleList.add(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 215))
        for (mTitle in mTitleList) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().also { tab: TabLayout.Tab ->
                tab.setText(mTitle)
            })
        }

        mFragmentList.add(RecycledGridFragment.newInstance(SceneStringDecoder.decode(byteArrayOf(), 77)))
        mFragmentList.add(RecycledGridFragment.newInstance(SceneStringDecoder.decode(byteArrayOf(), 29)))

        binding.viewPager.adapter = TabPagerAdapter(this, mFragmentList, mTitleList, supportFragmentManager, 1)

        binding.viewPager.addOnPageChangeListener(PagePositionListener(this))

        binding.tabLayout.setupWithViewPager(binding.viewPager)


        // Both click listeners get the activity itself so they can read its lists and filter.
        binding.clearButton.setOnClickListener(RecycledActivityRegisterListener(this))
        binding.showListButton.setOnClickListener(ShowListClickListener(this))
        ItemRepository.instance().liveItems.observe(this, ItemsObserver(this))

    }

    fun setActionsEnabled(enabled: Boolean) {
        val binding = getBinding() as RecycledBinding
        // Disabling blocks clicks and drops the buttons to half opacity; enabling restores clicks
        // and full opacity.
        if (enabled) {
            binding.clearButton.isClickable = true
            binding.showListButton.isClickable = true
            binding.clearButton.alpha = 1f
            binding.showListButton.alpha = 1f
        } else {
            binding.clearButton.isClickable = false
            binding.showListButton.isClickable = false
            binding.clearButton.alpha = 0.5f
            binding.showListButton.alpha = 0.5f
        }
    }
}
