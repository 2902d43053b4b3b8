/*
 * Shows a landing header that plays a Lottie animation and fills in the title and description from
 * the activity-scoped ScenesViewModel's scene data. getViewModel finds or creates that shared
 * model in the activity's ViewModelStore, using the same default key as ViewModelProvider.
 * initView starts the animation, binds the texts, and for scene type 10 may force the header
 * container to a fixed height when ScenesManager asks for it. Other scene types keep the height
 * given by the layout.
 */
package app.landing

import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.xuandroidaar.xrnctspark.R
import app.scenes.feature.databinding.ScenesFragmentLandingHeaderSpeedBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.util.text.strings.StringUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oo00oOOo.O00ooooO.oOO0o0O
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

class LandingHeaderSpeedFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    // Reuses the activity-scoped ScenesViewModel from the store or creates it through the factory.
    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        // The key has the same form ViewModelProvider builds, so a model stored by a provider call
        // elsewhere on this activity is found and reused here.
        val key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: ViewModel? = viewModelStore.get(key)
        if (modelClass.isInstance(viewModel)) {
            // The onRequery hook runs only if the factory implements OnRequeryFactory; it lets a
            // reused model be refreshed before it is returned.
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                (factory as ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
            }
        } else {
            viewModel = factory.create(ScenesViewModel::class.java)
            viewModelStore.put(key, viewModel)
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).lottieView.setAnimation(oOO0o0O.o0OOooO0(byteArrayOf(), 37))
        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).lottieView.speed = 1f
        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).lottieView.repeatCount = 1
        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).lottieView.playAnimation()

        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).tvTitle.text = (mModel as ScenesViewModel).sceneData.title
        (mBinding as ScenesFragmentLandingHeaderSpeedBinding).tvDesc.text = (mModel as ScenesViewModel).sceneData.desc

        // For scene type 10 the header is given a fixed height when the manager asks for it.
        if ((mModel as ScenesViewModel).sceneData.type == 10
            && ScenesManager.getInstance().shouldResizeHeader()
        ) {
            val lp = (mBinding as ScenesFragmentLandingHeaderSpeedBinding).layoutHeader.getLayoutParams()
            // The 300 is written to the existing layout params in raw pixels, not dp, so the
            // header's on-screen size changes with display density.
            lp.height = 300
            (mBinding as ScenesFragmentLandingHeaderSpeedBinding).layoutHeader.setLayoutParams(lp)
            (mBinding as ScenesFragmentLandingHeaderSpeedBinding).layoutHeader.requestLayout()
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
