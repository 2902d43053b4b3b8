package com.vellafen.module.tx

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clean.databinding.main.TxCleanBinding
import app.clean.fragment.handler.CleanListObserver
import app.clean.fragment.handler.CleanStateObserver
import app.clean.fragment.handler.ItemClickLambda
import app.clean.fragment.handler.ToggleItemSelection
import app.clean.fragment.handler.ToggleViewsAction
import app.clean.fragment.handler.TxCleanLaunchAction
import app.cleanup.junk.JunkHeaderView
import app.download.viewmodel.TaskViewModel
import app.junk.cleaner.JunkCleaner
import app.junk.cleaner.JunkScanCoroutine
import app.manager.PageManager
import app.model3.MediaItem
import app.net.client.factory.ClientFactory
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.launch
import strings.decode.StringDecoder

// The WeChat (mode 2) or QQ (mode 4) clean page: scans that app's junk, lists it by group and cleans the chosen groups.
class TxCleanFragment : app.ui.base.binding.BaseBindingFragment<TxCleanBinding, TaskViewModel>() {

    companion object {
        @JvmField
        val AwardSource: Int = 0

        // The page's mode argument, under the key the opening route gives it (PostcardModeTwo / PostcardModeFour).
        val MODE_KEY: String = StringDecoder.decode(byteArrayOf(), 193)

        @JvmStatic
        fun cleanupContainer(fragment: TxCleanFragment): TxJunkContainer = fragment.junkContainer

        @JvmStatic
        fun getPageHolder(fragment: TxCleanFragment): TxCleanFragment = fragment
    }

    // The files of the groups chosen for cleaning, handed to the page manager.
    val items = ArrayList<MediaItem>()

    val pages: ArrayList<MediaItem> get() = items

    var cleanMode = 2

    val mode: Int get() = cleanMode

    internal lateinit var headerView: JunkHeaderView

    lateinit var junkContainer: TxJunkContainer

    lateinit var cleaner: JunkCleaner

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_tencent_clean

    override fun getViewModel(): TaskViewModel =
        ViewModelProvider(this, TaskViewModel.Factory()).get(TaskViewModel::class.java)

    override fun initView() {
        cleanMode = arguments?.getInt(MODE_KEY, 2) ?: 2
        headerView = JunkHeaderView(requireContext(), cleanMode, ToggleViewsAction(this))
        mBinding.headerContainer.addView(headerView.view)
        junkContainer = TxJunkContainer(requireContext(), cleanMode, ToggleItemSelection(this), ItemClickLambda(this), mBinding.recommendLayout)
        mBinding.junkLayout.addView(junkContainer.binding.root)
        mBinding.actionView.setOnClickListener { TxCleanLaunchAction(this)() }
    }

    override fun initData() {
        cleaner = if (cleanMode == 4) ClientFactory.createFullClient() else ClientFactory.createCompactClient()
        PageManager.getInstance().pages[cleaner.limit] = cleaner
        cleaner.queue.observe(viewLifecycleOwner, CleanListObserver(this))
        mModel.taskEntries.observe(viewLifecycleOwner, CleanStateObserver(this))
        viewLifecycleOwner.lifecycleScope.launch { JunkScanCoroutine(cleaner)() }
    }
}
