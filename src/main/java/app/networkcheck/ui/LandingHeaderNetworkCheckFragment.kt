package app.networkcheck.ui

import android.graphics.Paint
import androidx.lifecycle.Observer
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.model2.NamePair
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.route.nav.RouteNavigator
import app.route.nav.setOnDebouncedClick as onDebouncedClick
import com.xuandroidaar.xrnctspark.R
import com.vellafen.sceneslib.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0 as decodeString
import ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O as decodeText
import ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oOo00O as decodeToBuilder

class LandingHeaderNetworkCheckFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object{
        const val ZERO_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_network_check
    }

    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(
            NetworkCheckViewModel::class.java
        )
    }

    override fun initData() {

    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink.text = decodeText(byteArrayOf(), 137)
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvLink.onDebouncedClick {
            val context = requireContext()
            val target = decodeString(byteArrayOf(), 75)
            RouteNavigator.navigate(context, decodeText(byteArrayOf(), 57), target) { postcard ->
                val list = (mModel as NetworkCheckViewModel).sceneItems.value
                if (list is ArrayList<NamePair>) {
                    postcard.withParcelableArrayList(decodeText(byteArrayOf(), 125), list)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).sceneItems.observe(viewLifecycleOwner, Observer {
            val tvCount = (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).tvCount
            tvCount.text = decodeToBuilder(byteArrayOf(), 63, tvCount)
                .append(decodeText(byteArrayOf(), 14))
                .append(it?.size ?: 0)
                .append(decodeString(byteArrayOf(), 56))
                .toString()
        })
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
