/*
 * Hosts a child fragment obtained from FragmentNavigator inside the landing_content_news
 * container, then broadcasts an event that carries the current scene title. initView reads the
 * scene from mModel, which must already hold the activity-scoped ScenesViewModel resolved in
 * getViewModel.
 */
package app.scenes.onekeyclean

import androidx.databinding.ViewDataBinding
import app.cache.debug.EventBroadcaster
import app.common.crypto.StringDecoder.StringDecoder.ByteStringDecoder
import app.common.strings.ErrorMessageDecoder.ByteStringDecoderB
import com.xuandroidaar.xrnctspark.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.fragment.FragmentHelper
import app.ui.navigation.FragmentNavigator
import support.ByteStringDecoder.StringDecoder
import support.lifecycle.ViewModelProvider

class LandingNewsFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_news

    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        // This key has the same shape as the one in LandingHeaderFragment, so both fragments share
        // one ScenesViewModel per activity.
        val key = ByteStringDecoderB.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore.mMap[key]
        if (modelClass.isInstance(viewModel)) {
            (factory as Any as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel)
        } else {
            val keyedFactory = factory as Any as? ViewModelProvider.KeyedFactory
            viewModel = if (keyedFactory != null) {
                keyedFactory.create(key, ScenesViewModel::class.java)
            } else {
                factory.create(ScenesViewModel::class.java)
            }
            // An object of another type that was previously stored under the key is replaced and
            // then cleared.
            val oldViewModel = viewModelStore.mMap.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {
        val fragment = FragmentNavigator.instance.createFragment(0, ByteStringDecoder.decode(byteArrayOf(), 149))
        // When the navigator returns null, nothing is attached and no event is sent.
        if (null != fragment) {
            // childFragmentManager ties the embedded fragment to this fragment's lifecycle rather
            // than to the activity's.
            FragmentHelper.replaceFragment(childFragmentManager, fragment, R.id.landing_content_news, ByteStringDecoder.decode(byteArrayOf(), 13))

            val sceneInfo = (mModel as ScenesViewModel).sceneItem.sceneInfo
            // Two fixed entries and the scene title make up the event payload. The keys, values
            // and event name are decoded at call time.
            val params = HashMap<String, String>()
            params[StringDecoder.decodeString(byteArrayOf(), 151)] = StringDecoder.decodeString(byteArrayOf(), 85)
            params[StringDecoder.decodeString(byteArrayOf(), 41)] = sceneInfo.title
            params[StringDecoder.decodeString(byteArrayOf(), 212)] = ByteStringDecoder.decode(byteArrayOf(), 159)
            EventBroadcaster.shared.broadcast(StringDecoder.decodeString(byteArrayOf(), 144), params)
        }
    }

    /**
     * Nothing is loaded here, and all setup happens in initView.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
