/*
 * Shows a scene's title and description in a header, reading them from a ScenesViewModel that is
 * shared through the host activity's view-model store. getViewModel fetches or creates that model,
 * and initView then copies its sceneData into the bound layout.
 */
package app.landing

import androidx.databinding.ViewDataBinding
import app.common.strings.ErrorMessageDecoder.ByteStringDecoderB
import com.xuandroidaar.xrnctspark.R
import app.scenes.ViewBindings.LandingHeaderBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import support.lifecycle.ViewModelProvider

class LandingHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_default

    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        // The key is the default-key prefix joined with the canonical name, so any fragment of the
        // same activity that builds this key gets the same instance.
        val key = ByteStringDecoderB.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore.mMap[key]
        // A stored ScenesViewModel is reused. The factory is told of the reuse only if it
        // implements OnRequeryFactory.
        if (modelClass.isInstance(viewModel)) {
            (factory as Any as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel)
        } else {
            val keyedFactory = factory as Any as? ViewModelProvider.KeyedFactory
            viewModel = if (keyedFactory != null) {
                keyedFactory.create(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            // put hands back the object that held the key before, and that object is cleared once
            // the new model replaces it.
            val oldViewModel = viewModelStore.mMap.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {
        showFontStyle()
    }

    /**
     * Both casts assume mBinding is a LandingHeaderBinding and mModel is a ScenesViewModel, and
     * they throw otherwise.
     */
    private fun showFontStyle() {
        (mBinding as LandingHeaderBinding).tvSceneTitle.text = (mModel as ScenesViewModel).sceneData.label
        (mBinding as LandingHeaderBinding).tvSceneDescription.text = (mModel as ScenesViewModel).sceneData.hint
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
