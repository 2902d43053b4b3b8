/*
 * Hosts two list pages in a view pager with custom tab widgets and lets the user clean or restore
 * the videos held in the shared SelectionManager. initData attaches observers to the selection's
 * pending data and to the tasks of an activity-scoped ProgressViewModel, and initView builds the
 * pages, the tabs and both button handlers. Cleaning reports an event, asks for confirmation, then
 * shows loading and runs a CleanLoader kept in pendingTask. Restoring runs three ordered
 * StepRunner steps. Both buttons pick the event module id from mModel.progress, with 2, 4 and
 * every other value each mapped to their own id.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vellafen.module.widget.TxTab

import java.util.ArrayList

import com.dn.vi.app.base.helper.StepRunner
import app.context2.ContextUtils
import app.ui.base.binding.BaseBindingFragment
import com.vellafen.module.cyleLor.CleanItemCollector
import app.ui.popup.FragmentTabAdapter
import app.share.ui.ShareDialogHelper
import app.gallery.feature.remove.RemoveQueue
import tx.clean.tracking.EventReporter
import app.selection.SelectionManager
import app.media.clean.ui.CleanLoader
import app.media.clean.ui.CleanStartAction
import app.media.clean.ui.CyleLorFragment
import app.media.clean.ui.ModeHintLambda
import app.media.clean.ui.StorageHintLambda
import app.media.clean.ui.TxTabSelectListener
import app.media.clean.ui.VideoCleanObserver
import app.media.clean.ui.VideoCleanPromptAction
import app.media.clean.ui.VideoListStateObserver
import app.cleaner.media.ui.VideoPageChangeListener
import app.download.viewmodel.ProgressViewModel
import com.xuandroidaar.xrnctspark.R
import app.cleaner.module.databinding.CleanupFragmentVideoCleanBinding
import app.text.codec.internal.util.StringDecoder
import oo00oOOo.O00ooooO.oOO0o0O
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCleanFragment :
    BaseBindingFragment<CleanupFragmentVideoCleanBinding, ProgressViewModel>() {
    /**
     * Null until assigned, and resultHandler passes its value through unchanged, null included.
     */
    var cleanModel: RemoveQueue? = null
    /**
     * Assigned the CleanLoader before run() is called, so the fragment holds a reference to the
     * clean in progress.
     */
    var pendingTask: Runnable? = null
    var pendingResult: (() -> Unit)? = null
    /**
     * Entry i becomes the custom view of tab i, so this list needs at least as many entries as the
     * adapter has pages: two and two here.
     */
    val tabs: MutableList<TxTab> = ArrayList()
    val tabFactory = ShareDialogHelper()

    companion object {
        const val DEFAULT_MODE = 0

        // Static access to the base class's mModel, also callable from Java without going through
        // the companion.
        @JvmStatic
        fun modelOf(fragment: VideoCleanFragment): ProgressViewModel = fragment.mModel
    }

    // The clean queue of this page answers the system's delete confirmation.
    val resultHandler: RemoveQueue?
        get() = cleanModel

    fun getBinding(): CleanupFragmentVideoCleanBinding = mBinding

    fun viewModelOf(): ProgressViewModel = mModel

    fun getModel(): ProgressViewModel = mModel

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    /**
     * Scoped to the activity, so fragments of the same activity that ask for ProgressViewModel get
     * one shared instance.
     */
    override fun getViewModel(): ProgressViewModel {
        return ViewModelProvider(requireActivity(), ProgressViewModel.Factory())
            .get(ProgressViewModel::class.java)
    }

    /**
     * Both observers are bound to this fragment's own lifecycle, not to its view lifecycle.
     */
    override fun initData() {
        SelectionManager.instance().pending.observe(this, VideoListStateObserver(this))
        mModel.tasks.observe(this, VideoCleanObserver(this))
    }

    override fun initView() {
        // Page order fixes the tab positions: page 0 gets modeOptions with the flag true and page
        // 1 gets sizeOptions with false.
        val fragments = ArrayList<Fragment>()
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.modeOptions,
                true,
                StringDecoder.decode(byteArrayOf(), 178)
            )
        )
        fragments.add(
            CyleLorFragment.newInstance(
                tabFactory.sizeOptions,
                false,
                oOO0o0O.o0OOooO0(byteArrayOf(), 244)
            )
        )
        // childFragmentManager makes this fragment the owner of the pages.
        mBinding.viewPager.adapter =
            FragmentTabAdapter(fragments, childFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(VideoPageChangeListener(this))
        mBinding.tabLayout.addOnTabSelectedListener(TxTabSelectListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // this call or they would be replaced.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // With no adapter the count is 0 and no custom views are set.
        val tabCount = mBinding.viewPager.adapter?.count ?: 0

        tabs.add(
            tabFactory.buildTabWidget(
                oOO0o0O.o0OOooO0(byteArrayOf(), 174),
                tabFactory.createItemList(VideoCleanPromptAction(this), CleanStartAction(this))
            )
        )
        tabs.add(
            tabFactory.buildTabWidget(
                oOO0o0O.o0OOooO0(byteArrayOf(), 215),
                tabFactory.createItemPair(ModeHintLambda(this), StorageHintLambda(this))
            )
        )
        // getTabAt can return null, and such tabs keep their default view.
        for (i in 0 until tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.setCustomView(tabs[i])
            }
        }
        // With two pages, a limit of 2 keeps the page that is not shown alive while the user
        // swipes.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0
        // Does nothing when no item is selected. For example, progress 0 falls to the else branch
        // and uses the default module id.
        mBinding.cleanButton.setOnClickListener {
            val selected = SelectionManager.instance().selectedItems
            if (selected.isNotEmpty()) {
                val mode = mModel.progress
                val pageId = StringDecoder.decode(byteArrayOf(), 31)
                val moduleId = when (mode) {
                    2 -> oOO0o0O.o0OOooO0(byteArrayOf(), 213)
                    4 -> oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                    else -> oOO0o0O.o0OOooO0(byteArrayOf(), 94)
                }
                EventReporter.reportExposureEvent(pageId, moduleId)
                // The confirm and cancel lambdas each read mModel.progress again when clicked, so
                // their module ids follow a mode change made while the dialog is open.
                tabFactory.showConfirmDialog(requireActivity(), selected, {
                    val pageId = oOO0o0O.o0OOooO0(byteArrayOf(), 128)
                    val moduleId2 = when (mModel.progress) {
                        2 -> oOO0o0O.o0OOooO0(byteArrayOf(), 213)
                        4 -> oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                        else -> oOO0o0O.o0OOooO0(byteArrayOf(), 94)
                    }
                    EventReporter.reportExposureEvent(pageId, moduleId2)
                    // Loading stays on screen until CleanLoader's own code ends it, since this
                    // lambda does not hide it.
                    showLoading(oOO0o0O.o0OOooO0(byteArrayOf(), 219))
                    setCanceledOnTouchOutside(false)
                    val loader = CleanLoader(this)
                    pendingTask = loader
                    loader.run()
                }, {
                    val pageId2 = oOO0o0O.o0OOooO0(byteArrayOf(), 28)
                    val moduleId2 = when (mModel.progress) {
                        2 -> oOO0o0O.o0OOooO0(byteArrayOf(), 213)
                        4 -> oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                        else -> oOO0o0O.o0OOooO0(byteArrayOf(), 94)
                    }
                    EventReporter.reportExposureEvent(pageId2, moduleId2)
                }, oOO0o0O.o0OOooO0(byteArrayOf(), 13))
            }
        }
        // Skipped when the selection is empty, like the clean button.
        mBinding.restoreButton.setOnClickListener {
            val selected = SelectionManager.instance().selectedItems
            if (selected.isNotEmpty()) {
                val mode = mModel.progress
                val pageId = oOO0o0O.o0OOooO0(byteArrayOf(), 249)
                val moduleId = when (mode) {
                    2 -> oOO0o0O.o0OOooO0(byteArrayOf(), 213)
                    4 -> oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                    else -> oOO0o0O.o0OOooO0(byteArrayOf(), 94)
                }
                EventReporter.reportExposureEvent(pageId, moduleId)
                showLoading(oOO0o0O.o0OOooO0(byteArrayOf(), 155))
                setCanceledOnTouchOutside(false)
                // The runner itself runs in scope, while the work inside each step is launched in
                // viewScope.
                val runnerScope = scope
                // Steps run in order: process each selected item, refresh the loading text, hide it.
                val runner = StepRunner(null)
                // Each step suspends until its StepContinuation is resumed. This one resumes only
                // after every item is collected and 2000 ms have passed, so the text change cannot
                // come earlier.
                runner.add(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val next = StepRunner.StepContinuation(continuation)
                        viewScope.launch(Dispatchers.IO) {
                            for (item in selected) {
                                // Each item gets a new collector, given its path and the context
                                // from ContextUtils.
                                val collector = CleanItemCollector()
                                val context = ContextUtils.getContext()
                                collector.collect(context, item.path!!)
                            }
                            delay(2000L)
                            next.resume(true)
                        }
                    }
                })
                runner.add(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val next = StepRunner.StepContinuation(continuation)
                        // showLoading is switched to Main because it touches the UI. The 1000 ms
                        // wait then keeps the new text visible, so loading lasts at least 3
                        // seconds in total.
                        viewScope.launch {
                            withContext(Dispatchers.Main) {
                                showLoading(StringDecoder.decode(byteArrayOf(), 162))
                            }
                            delay(1000L)
                            next.resume(true)
                        }
                    }
                })
                runner.add(object : StepRunner.Step() {
                    override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                        val next: Continuation<Boolean> = StepRunner.StepContinuation(continuation)
                        // Runs in the runner's own coroutine and resumes at once, which ends the
                        // chain.
                        hideLoading()
                        next.resume(true)
                    }
                })
                // start() is launched and not called directly, so the click handler returns
                // without waiting for the steps.
                runnerScope.launch {
                    runner.start()
                }
            }
        }
    }

}
