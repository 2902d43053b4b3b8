/*
 * Shows the envelope landing header as a vertical list of scenes. getViewModel gets the
 * activity-scoped LandingViewModel, so this fragment shares landing data with other fragments
 * using the same key. initData copies the scene list out of that data only when it is envelope
 * data. initView then sorts a copy of the list and gives it to a MultiTypeAdapter that renders
 * each SceneOrder with a delay-enabled binder.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scenes.base.mvvm.ui.BaseFragment
import app.ui.base.binding.BaseViewModel
import com.xuandroidaar.xrnctspark.R
import app.scenes.lib.data.landing.type.EnvelopeLandingData
import app.scenes.lib.databinding.ScenesFragmentLandingHeaderEnvelopeBinding
import app.model2.SceneOrder
import app.scenes.lib.ui.binder.SceneItemBinder
import app.scenes.lib.ui.landing.LandingViewModel
import app.scenes.lib.ui.landing.LandingViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import java.util.ArrayList
import java.util.Collections

class LandingHeaderEnvelopeFragment : BaseFragment() {

    private var header: List<SceneOrder>? = null

    override fun getViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory = LandingViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val defaultKey: String
        val modelClass = LandingViewModel::class.java
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This matches the key format ViewModelProvider uses by default, so a plain
        // get(LandingViewModel::class.java) on the same activity store returns this same instance.
        defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"

        return ViewModelProvider(viewModelStore, factory).get(defaultKey, modelClass)
    }


    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_envelope


    override fun initData() {
        val value = (mModel as LandingViewModel).getLandingData()
        // Any other landing data type leaves header null, so initView shows an empty list.
        if (value is EnvelopeLandingData) {
            header = value.sceneList
        }
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        val adapterLazy = lazy {
            val binder = SceneItemBinder()
            binder.delayEnabled = true
            MultiTypeAdapter().apply {
                register(SceneOrder::class, binder)
            }
        }
        (mBinding as ScenesFragmentLandingHeaderEnvelopeBinding).recyclerView.adapter = adapterLazy.value

        header?.let {
            if (it.isNotEmpty()) {
                // Sorting a copy leaves the view model's list in its original order, while
                // SceneOrder's natural ordering sets the order shown here.
                val sortedList = ArrayList<SceneOrder>(it.size)
                sortedList.addAll(it)
                if (sortedList.size > 1) {
                    Collections.sort(sortedList)
                }
                val adapter = adapterLazy.value
                adapter.items = sortedList
            }
        }
        // This is called in every case, including when header is null or empty and no items were
        // set.
        adapterLazy.value.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
