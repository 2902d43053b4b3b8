/*
 * Shows a landing header whose title and description come from the scene data of a ScenesViewModel
 * shared at activity scope. getViewModel looks that model up in the activity's ViewModelStore
 * under the key ViewModelProvider uses by default, creating and storing it through
 * ScenesViewModelFactory only when absent. Because of this, fragments of the same activity that
 * use this lookup share one instance. initView then copies sceneData.title and sceneData.desc into
 * the bound text views.
 */
package app.landing

import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import com.xuandroidaar.xrnctspark.R
import app.scenes.feature.databinding.ScenesFragmentLandingHeaderCleanBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.util.text.strings.StringUtils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

class LandingHeaderCleanFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }

    // Reuses the activity-scoped ScenesViewModel from the store or creates it through the factory.
    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Local and anonymous classes have no canonical name, so there would be no stable key; the
        // lookup fails early with the same message ViewModelProvider gives.
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = StringUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: ViewModel? = viewModelStore.get(key)
        // isInstance is false both when nothing is stored (null) and when another type sits under
        // the key; either way a fresh model is created and put in its place.
        if (modelClass.isInstance(viewModel)) {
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
        (mBinding as ScenesFragmentLandingHeaderCleanBinding).tvTitle.text = (mModel as ScenesViewModel).sceneData.title
        (mBinding as ScenesFragmentLandingHeaderCleanBinding).tvDesc.text = (mModel as ScenesViewModel).sceneData.desc
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
