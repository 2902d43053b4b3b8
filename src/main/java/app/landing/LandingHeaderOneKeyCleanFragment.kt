/*
 * Hosts the one-key-clean landing header and gets the activity-scoped LandingViewModel under the
 * same default key as the envelope header, so both share one instance. It declares a lazily built
 * ad adapter whose AdItemBinder receives the shared no-op AdStatusConsumer, so ad status changes
 * reported through it are dropped.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import app.scenes.ad.binder.feed.AdItemBinder
import app.scenes.ad.entity.AdItem
import app.scenes.base.mvvm.ui.BaseFragment
import app.ui.base.binding.BaseViewModel
import com.xuandroidaar.xrnctspark.R
import app.scenes.lib.ui.landing.LandingViewModel
import app.scenes.lib.ui.landing.LandingViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter

class LandingHeaderOneKeyCleanFragment : BaseFragment() {

    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = LandingViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val defaultKey: String
        val modelClass = LandingViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

        return ViewModelProvider(viewModelStore, factory).get(defaultKey, modelClass)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun initData() {
    }

    /**
     * The adapter is built only on first access, and requireActivity inside it throws if that
     * access happens while the fragment is not attached.
     */
    private val adapterLazy: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                AdItem::class,
                AdItemBinder(requireActivity(), AdStatusConsumer.INSTANCE)
            )
        }
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
