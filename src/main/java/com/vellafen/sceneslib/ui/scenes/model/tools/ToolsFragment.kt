/*
 * Shows a two-column grid of tool entries, filled from an activity-scoped view model's live data.
 * initView sets up the toolbar, the grid layout and TorchController's camera manager, and
 * initObserver fills the lazily built adapter each time the view model publishes a list.
 * TorchController is shared static state: the torch flag is reset when the view is set up. The
 * torch is turned off again on stop and when the view is destroyed, each time followed by a full
 * redraw of the grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.binding.BaseBindingFragment
import app.context2.ContextUtils
import com.xuandroidaar.xrnctspark.R
import com.app.scenes.databinding.CleanupxFragmentToolsBinding
import app.scenes.tools.ToolItemClickListener
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.tools.list.ToolsAdapter
import app.flashlight.catalog.item.FeatureItem
import app.flashlight.control.TorchController
import app.core.kit.ui.log.LogHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.reflect.call.ErrorMessageDecoder
import com.guard.strings.codec.impl.StringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

/**
 * ARouter registers this fragment under this path, so other code can open it by the path string.
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {
    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override fun getViewModel(): ToolsViewModel {
        // Scoping to requireActivity shares one instance with other fragments of the same
        // activity, and it outlives this fragment's view; requireActivity throws if the fragment
        // is detached.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory())
            .get(ToolsViewModel::class.java)
    }

    /**
     * Built on first access; the click listener gets both this fragment and the outer
     * MultiTypeAdapter, not the inner ToolsAdapter.
     */
    val toolsAdapter by lazy {
        MultiTypeAdapter().apply {
            val toolsAdapter = ToolsAdapter()
            toolsAdapter.itemClickListener = ToolItemClickListener(this@ToolsFragment, this)
            register(
                FeatureItem::class.java,
                toolsAdapter
            )
        }
    }

    override fun initData() {
        LogHelper.logDebug(
            oOO0o0O.o0OOooO0(byteArrayOf(), 13),
            StringDecoder.decode(byteArrayOf(), 193) + this
        )

    }

    override fun initObserver() {
        super.initObserver()
        LogHelper.logDebug(
            StringDecoder.decode(byteArrayOf(), 177),
            oOO0o0O.o0OOooO0(byteArrayOf(), 4) + this
        )
        mModel.toolsLiveData.observe(viewLifecycleOwner) { featureList ->
            // The adapter is attached only while the list has none yet
            if (ErrorMessageDecoder.callDecoded(byteArrayOf(), 189, mBinding.toolsRecycler) == null) {
                mBinding.toolsRecycler.adapter = toolsAdapter
            }
            // A fresh list is built on every emission, so a null items field empties the grid
            // rather than keeping the old entries.
            val items: MutableList<FeatureItem> = ArrayList()
            featureList.items?.run {
                items.addAll(this)
            }
            toolsAdapter.items = items
            toolsAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        LogHelper.logDebug(
            StringDecoder.decode(byteArrayOf(), 62),
            oOO0o0O.o0OOooO0(byteArrayOf(), 38) + this
        )

        TorchController.torchOn = false
        // The application context ties the camera manager to the app rather than to this
        // fragment's lifetime.
        TorchController.cameraManager =
            ContextUtils.getAppContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), 134)) as CameraManager
        TorchController.torchOn = false
        mBinding.toolbarInclude.toolbarRoot.setBackgroundColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 102))
        )
        with(mBinding.toolbarInclude.toolbar) {
            title = oOO0o0O.o0OOooO0(byteArrayOf(), 68)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        mBinding.toolsRecycler.run {
            // Two columns per row.
            layoutManager = GridLayoutManager(this@ToolsFragment.context, 2)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The torch is switched off first, and then every cell is rebound.
        TorchController.disableTorch()
        toolsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // onStop also covers the app going to the background while the view still exists, which
        // onDestroyView alone would not reach.
        TorchController.disableTorch()
        toolsAdapter.notifyDataSetChanged()
    }
}
