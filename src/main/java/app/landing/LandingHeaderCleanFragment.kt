package app.landing

import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.xuandroidaar.xrnctspark.R
import app.scenes.feature.databinding.ScenesFragmentLandingHeaderCleanBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.util.strings.build.StringAppender as StringUtils
import oo00oOOo.oO00OOO0.o0O0o0O
import oo00oOOo.oO00OOO0.oOOo00Oo
import oo00oOOo.oO00OOO0.oo0O00OO
import oo00oOOo.oO00OOO0.oooOOo0

class LandingHeaderCleanFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    // Reuses the activity-scoped ScenesViewModel from the store or creates it through the factory.
    override fun getViewModel(): BaseViewModel {
        val owner: oooOOo0 = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore: o0O0o0O = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: oo0O00OO? = viewModelStore.oOO0o0O.get(key)
        if (modelClass.isInstance(viewModel)) {
            if ((factory as Any) is oOOo00Oo.ooOO000o_2) {
                (factory as oOOo00Oo.ooOO000o_2).o0OoOoOO(viewModel)
            }
        } else {
            viewModel = if ((factory as Any) is oOOo00Oo.ooOoO000) {
                (factory as oOOo00Oo.ooOoO000).o0OOOOoO(key, ScenesViewModel::class.java)
            } else {
                factory.oOO0o0O(ScenesViewModel::class.java)
            }
            val oldViewModel: oo0O00OO? = viewModelStore.oOO0o0O.put(key, viewModel)
            oldViewModel?.oo0OoOo0()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderCleanBinding).tvTitle.text = (mModel as ScenesViewModel).sceneData.title
        (mBinding as ScenesFragmentLandingHeaderCleanBinding).tvDesc.text = (mModel as ScenesViewModel).sceneData.desc
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
