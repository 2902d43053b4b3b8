/*
 * Shows a three-page pager of document sort lists with a custom tab widget for each page, and
 * deletes documents either through the documents provider or through storage. initView builds the
 * pages, binds the tab layout to the pager and then attaches the tab widgets by index. That
 * binding step must come before the widgets are attached. The view model comes from the activity
 * scope. Companion accessors give the listener objects that receive this fragment access to its
 * model, binding and delete.
 */
package app.media.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.base.di.dagger.holder.AppComponentHolder
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.popup.FragmentTabAdapter
import app.share.ui.ShareDialogHelper
import app.cylelor.ui.model.SettingEntry
import app.selection.SelectionManager
import app.download.viewmodel.ProgressViewModel
import app.storage.files.StorageUtils
import app.model3.MediaItem
import com.xuandroidaar.xrnctspark.R
import app.media.res.databinding.CleanupFragmentDocumentCleanBinding
import com.vellafen.module.widget.TxTab

class DocumentCleanFragment : BaseBindingFragment<CleanupFragmentDocumentCleanBinding, ProgressViewModel>() {

    /**
     * Custom tab views, matched by index to page positions in the pager.
     */
    var tabs = mutableListOf<TxTab>()
    var tabFactory = ShareDialogHelper()

    override val binding: CleanupFragmentDocumentCleanBinding
        get() = mBinding as CleanupFragmentDocumentCleanBinding

    // Documents with a content Uri are removed through the documents provider, the rest through storage.
    private fun delete(mediaItem: MediaItem): Boolean {
        val mediaUri = mediaItem.uri
        if (mediaUri != null) {
            // Any exception from the provider leaves this false, so a failed delete is reported as
            // false instead of being thrown.
            var deleteSuccess = false
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.context().contentResolver,
                    mediaUri
                )
                // Reached only when deleteDocument returned without throwing.
                deleteSuccess = true
            } catch (ignored: Exception) {
            }
            return deleteSuccess
        }
        // Items with no Uri are deleted by their display name.
        return StorageUtils.delete(mediaItem.displayName)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean

    fun viewModelOf(): ProgressViewModel = mModel

    fun getModel(): ProgressViewModel = mModel

    /**
     * Scoped to the activity, so fragments of the same activity share one ProgressViewModel
     * instance.
     */
    override fun getViewModel(): ProgressViewModel =
        ViewModelProvider(requireActivity(), ProgressViewModel.Factory()).get(ProgressViewModel::class.java)

    override fun initData() {
        // Observes with this fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        SelectionManager.getInstance().selectedItemsLiveData.observe(this, EmptyStateObserver(this))
    }

    override fun initView() {
        val sortFragments = ArrayList<Fragment>()
        // Only the first page is created with true; the other two pass false.
        sortFragments.add(DocumentSortFragment.newInstance(tabFactory.getModeOptions(), true))
        sortFragments.add(DocumentSortFragment.newInstance(tabFactory.getSizeOptions(), false))
        // The third page gets a fixed option list instead of one from tabFactory.
        sortFragments.add(DocumentSortFragment.newInstance(arrayListOf(0, 16, 32, 128, 256, 64, 512), false))
        binding.viewPager.adapter = FragmentTabAdapter(sortFragments, childFragmentManager)
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        binding.tabLayout.addOnTabSelectedListener(CleanTabListener())
        // Binding to the pager rebuilds the tabs from the adapter's pages and replaces any
        // existing ones, so custom views can only be attached after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Falls back to 0 when no adapter is set, which skips the custom-view loop.
        val tabCount = binding.viewPager.adapter?.count ?: 0
        tabs.add(
            tabFactory.buildTabWidget(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 108),
                tabFactory.createItemList(ImgCleanStatLambda(this), CleanLaterAction(this))
            )
        )
        tabs.add(
            tabFactory.buildTabWidget(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 199),
                tabFactory.createItemPair(ImgCleanResetLambda(this), CleanSkipAction(this))
            )
        )
        tabs.add(
            tabFactory.buildTabWidget(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 33),
                listOf(
                    SettingEntry(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 117), false, ApplyLogFlagAction(this)),
                    SettingEntry(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 82), false, TabStateLambda(this)),
                    SettingEntry(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 40), false, CleanPromptAction(this)),
                    SettingEntry(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 232), false, HolderModeHintLambda(this)),
                    SettingEntry(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 79), false, ApplyLogFlagsAction(this)),
                    SettingEntry(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 117), false, CyleLorStatLambda(this))
                )
            )
        )
        // Tab i gets tabs[i], so tabs must hold at least as many widgets as the adapter has pages;
        // here both are three.
        for (i in 0 until tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                tab.setCustomView(tabs[i])
            }
        }
        // With three pages, a limit of 3 keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteConfirmClickListener(this))
    }

    companion object {
        @JvmStatic
        fun renameItem(fragment: DocumentCleanFragment): ProgressViewModel {
            return fragment.mModel as ProgressViewModel
        }

        @JvmStatic
        fun modelOf(fragment: DocumentCleanFragment): ProgressViewModel = renameItem(fragment)

        @JvmStatic
        fun bindingOf(fragment: DocumentCleanFragment): CleanupFragmentDocumentCleanBinding {
            return fragment.mBinding as CleanupFragmentDocumentCleanBinding
        }

        @JvmStatic
        fun deleteItem(fragment: DocumentCleanFragment, mediaItem: MediaItem): Boolean {
            return fragment.delete(mediaItem)
        }
    }
}
