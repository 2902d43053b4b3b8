package com.tz.gg.zz.popup.ui

import ad.loader.request.AdLoaderImpl
import ad.view.holder.AdResult
import ads.lifecycle.dispatch.AdStatusConsumer
import ads.lifecycle.dispatch.AltResumeCallback
import ads.lifecycle.dispatch.AltStatusReporter
import ads.lifecycle.dispatch.ItemBindingBase
import ads.lifecycle.dispatch.PageCacheViewModel
import ads.lifecycle.dispatch.PopupScenesOnClickListener
import ads.lifecycle.dispatch.PopupScenesSecondOnClickListener
import ads.lifecycle.dispatch.ResumeCallback
import ads.lifecycle.dispatch.ShowSceneListener
import ads.lifecycle.dispatch.StateUpdateConsumer
import ads.lifecycle.dispatch.StatusReporter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.flow.ui.popup.AdFlowParams
import app.model3.ResultCallback
import app.module.registry.ModuleRegistry
import app.scenes.task.ui.ScenesTaskFragment
import app.ui.core.base.BaseFragment
import app.ui.databinding.ItemBindingBase2
import app.ui.host.ViewGroupHost
import app.ui.result.fragment.ResultFragment
import com.xuandroidaar.xrnctspark.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// The popup scene page: the card's own page or its step list, then the flow's ads, then the result card.
class PopupScenesFragment : BaseFragment() {

    companion object {
        const val KEY_PARAMS = "popup_scenes_params"
    }

    val viewModel: PageCacheViewModel by lazy {
        ViewModelProvider(requireActivity())[PageCacheViewModel::class.java]
    }

    fun requireBinding(): ItemBindingBase2 = binding()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ItemBindingBase2.inflate(inflater, container, false)

    override fun initView() {
        requireBinding().closeButton.setOnClickListener(PopupScenesOnClickListener(this))
        requireBinding().secondCloseButton.setOnClickListener(PopupScenesSecondOnClickListener(this))
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        @Suppress("DEPRECATION")
        val params = arguments?.getParcelable<AdFlowParams>(KEY_PARAMS)
        val module = params?.let { ModuleRegistry.getModules().getModule(it.step) }
        if (params == null || module == null) {
            viewModel.closeActivity(requireActivity())
            return
        }
        viewModel.config = params
        viewModel.database = module
        viewLifecycleOwner.lifecycleScope.launch { runScenes() }
    }

    private fun showPage(page: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.page_container, page).commitNowAllowingStateLoss()
    }

    private suspend fun runScenes() {
        val activity = requireActivity()
        val session = ItemBindingBase(viewModel)
        val fullScreenAd = viewModel.config.stepAd1
        if (viewModel.hasCacheKey) StateUpdateConsumer<AdResult>(viewModel, fullScreenAd!!).let { ready ->
            AdLoaderImpl.instance.fetchAd(fullScreenAd, ResultCallback { ready.accept(it) })
        }
        val accepted = suspendCancellableCoroutine<Boolean> { cont ->
            val callback = ResumeCallback<Fragment, Boolean>(cont)
            showPage(viewModel.database.findFragment(callback) ?: ScenesTaskFragment().apply { resultCallback = callback })
        }
        if (!accepted) {
            viewModel.closeActivity(activity)
            return
        }
        if (viewModel.hasCacheKey && viewModel.trackOpen(activity, fullScreenAd!!)) {
            suspendCancellableCoroutine<Any?> { cont ->
                AdLoaderImpl.instance.show(
                    fullScreenAd, activity, null,
                    StatusReporter<AdResult>(session, fullScreenAd, AdStatusConsumer<Any?>(ShowSceneListener(this), cont))
                )
            }
        }
        if (viewModel.hasSource) {
            val nativeAd = viewModel.config.stepAd2!!
            AdLoaderImpl.instance.loadSized(
                nativeAd, ViewGroupHost(requireBinding().adContainer), null,
                callback = AltStatusReporter<AdResult>(session, nativeAd, ResultCallback<Any?> { })
            )
        }
        suspendCancellableCoroutine<Boolean> { cont ->
            showPage(ResultFragment().apply { dismissCallback = AltResumeCallback<Fragment, Boolean>(cont) })
        }
        viewModel.closeActivity(activity)
    }
}
