/*
 * Shows a landing view and a guide view in one randomly chosen style, titles the toolbar from the
 * view model's scene data, and on toolbar navigation or system back sends a tracking event, routes
 * to another destination and finishes the host activity. The view model is scoped to the activity,
 * so its scene item and data are state shared with that activity's other fragments. The style is
 * picked once per fragment instance and passed to both show calls, so landing and guide always
 * match.
 */
package scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.binding.BaseBindingFragment
import com.xuandroidaar.xrnctspark.R
import com.app.scenes.databinding.ScenesFragmentLandingNewsBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.cache.debug.EventBroadcaster
import app.cache.debug.AppProxy
import com.guard.strings.codec.impl.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.ui.theme.res.style.utils.getBackgroundRes
import oo00oOOo.O00ooooO.oOO0o0O

class NewsLandingFragment : BaseBindingFragment<ScenesFragmentLandingNewsBinding, ScenesViewModel>() {

    companion object {
        init {
            // Decoded once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 85)
        }

        /**
         * Builds a parameter map and broadcasts it as one event. Style 201 adds the names of all
         * selected ids, each followed by a plus, so ids a and b give "nameA+nameB+". Style 202
         * adds a fixed decoded value instead, and any other style adds neither key. The title and
         * one constant entry are added for every style.
         */
        fun trackLanding(fragment: NewsLandingFragment) {
            val sceneItem = fragment.mModel.sceneItem
            val sceneName = sceneItem.state

            val param = hashMapOf<String, String>()
            // Starts empty, so a selection with no ids yields an empty value.
            var sceneNameP = ""
            sceneItem.selectedIds.forEach {
                sceneNameP += "${sceneItem.getSceneName(it)}+"
            }
            when (sceneItem.styleId) {
                201 -> {
                    param[oOO0o0O.o0OOooO0(byteArrayOf(), 47)] = sceneNameP
                }

                202 -> {
                    param[oOO0o0O.o0OOooO0(byteArrayOf(), 207)] = StringDecoder.decode(byteArrayOf(), 25)
                }
            }
            param[StringDecoder.decode(byteArrayOf(), 153)] = sceneName.title
            param[StringDecoder.decode(byteArrayOf(), 20)] = StringDecoder.decode(byteArrayOf(), 86)
            EventBroadcaster.broadcast(
                oOO0o0O.o0OOooO0(byteArrayOf(), 58),
                param
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun getViewModel(): ScenesViewModel {
        // Using the activity as owner makes every fragment of that activity get the same instance.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // Back presses reach this callback, which is enabled from creation, so the back stack is
        // not popped.
        activity?.onBackPressedDispatcher?.addCallback(NewsBackPressedCallback())
        mBinding.toolbar.backgroundView.setBackgroundResource(
            requireContext().getBackgroundRes()
        )
        val toolbar: Toolbar = mBinding.toolbar.toolbar
        toolbar.title = mModel.sceneData.title
        // Runs the same track, route and finish steps as the back callback, but the route path is
        // decoded with a different key.
        toolbar.setNavigationOnClickListener {
            trackLanding(this)
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 229)).navigation()
            requireActivity().finish()
        }
        mModel.sceneItem.showLandingFragment(
            requireActivity(),
            mBinding.landingContainer,
            landingStyle,
        )
        mModel.sceneItem.showGuideFragment(
            requireActivity(),
            mBinding.guideContainer,
            landingStyle,
        )
    }

    override fun initData() {
    }

    /**
     * Evaluated while the fragment is constructed. Speed and clean are added only when enabled,
     * and NEWS only while AppProxy is not started. One entry is then picked at random, falling
     * back to NEWS when the list is empty. For example, speed enabled, clean disabled and proxy
     * started always gives SPEED.
     */
    private val landingStyle: ScenesLandingStyle = run {
        val list = mutableListOf<ScenesLandingStyle>()
        if (ScenesManager.sceneManager.isSpeedEnabled()) {
            list.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.sceneManager.isCleanEnabled()) {
            list.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppProxy.isStarted()) {
            list.add(ScenesLandingStyle.NEWS)
        }
        list.randomOrNull() ?: ScenesLandingStyle.NEWS
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class NewsBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackLanding(this@NewsLandingFragment)
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 153)).navigation()
            requireActivity().finish()
        }

    }
}
