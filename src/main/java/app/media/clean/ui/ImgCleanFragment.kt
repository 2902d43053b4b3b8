/*
 * Drives an image clean page: initData creates the ShareDialogHelper and observes
 * SelectionManager's selectionChanges, and initView embeds a CyleLorFragment and wires the clean
 * and delete buttons, both of which warn when nothing is selected. Both handlers read adapter, a
 * lateinit that is set only in initData, so initData must run before any click.
 */
package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.core.text.codec.strings.ConstantDecoder
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.selection.SelectionManager
import app.gallery.feature.remove.RemoveQueue
import app.share.ui.ShareDialogHelper
import app.download.viewmodel.ProgressViewModel
import com.xuandroidaar.xrnctspark.R
import app.media.cleanup.databinding.ImgCleanBinding

class ImgCleanFragment : BaseBindingFragment<ImgCleanBinding, ProgressViewModel>() {

    lateinit var adapter: ShareDialogHelper
    /**
     * Backing field shared by resultHandler and currentTask; it stays null until currentTask is
     * assigned.
     */
    private var selectedIds: RemoveQueue? = null
    var pendingTask: Runnable? = null

    // The clean queue of this page answers the system's delete confirmation.
    val resultHandler: RemoveQueue?
        get() = selectedIds

    var currentTask: RemoveQueue?
        get() = selectedIds
        set(value) {
            selectedIds = value
        }

    fun getBinding(): ImgCleanBinding = mBinding

    fun getModelOf(): ProgressViewModel = mModel

    companion object {
        @JvmStatic
        fun getModelOf(fragment: ImgCleanFragment): ProgressViewModel = fragment.mModel
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun getViewModel(): ProgressViewModel {
        // Scoped to the activity, so fragments of the same activity that ask for ProgressViewModel
        // this way share one instance.
        return ViewModelProvider(requireActivity(), ProgressViewModel.Factory()).get(ProgressViewModel::class.java)
    }

    override fun initData() {
        adapter = ShareDialogHelper()
        SelectionManager.instance().selectionChanges.observe(this, ListStateObserver(this))
    }

    override fun initView() {
        val index = arrayListOf(1);
        val photoTabFragment = CyleLorFragment.newInstance(index, true, ConstantDecoder.decode(byteArrayOf(), 140))
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fra_container, photoTabFragment).commit()
        (mBinding as ImgCleanBinding).cleanBtn.setOnClickListener {
            val selectedItems = adapter.selectedItems
            val selectedCount = selectedItems.size
            if (selectedCount > 0) {
                // safeCount is always a multiple of 80, so the >= 25 test below only excludes
                // safe() results of 0 or less; for example, 3 gives 240 and an estimate of
                // dataSize over 245 to 250.
                val safeCount = selectedCount.safe() * 80
                val msg = if (safeCount >= 25) {
                    "\n安全预估,释放空间约${(safeCount + (5..10).random()).dataSize()}"
                } else {
                    ""
                }
                "一键清理,为您释放空间".txDialogBuilder().msg(msg).positionListener {
                    // The selection is read again here, so the items selected at confirm time are
                    // the ones animated; nothing runs if application is null.
                    ApplicationContext.application?.let { app ->
                        (mBinding as? ImgCleanBinding)?.showAnimBezier( adapter.selectedItems)
                    }
                }.btnText("稍后", "立即清理").build().show(childFragmentManager)
            } else {
                "请选择要操作的图片".showWarning()
            }
        }
        (mBinding as ImgCleanBinding).deleteBtn.setOnClickListener {
            val selectCount = adapter.selectedItems.size
            if (selectCount <= 0) {
                "请选择要操作的图片".showWarning()
            }
        }
    }

}
