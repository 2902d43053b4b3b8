/*
 * Hosts a child fragment inside a container view and reacts to navigation changes. Arguments
 * supply the tab type and page id, and the view model is shared at activity scope. Each emission
 * of NavigationConfig's ZERO value goes to a FragmentSwitcher built on this fragment. When the
 * view is destroyed, any held child fragment is removed and the reference is cleared.
 */
package app.dp.ui.content

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.log.hub.Logger
import app.ui.navigation.NavigationConfig
import app.storage.files.FragmentNavigator
import app.storage.files.SettingsHolder
import app.base.ui.ApiViewModel
import app.base.ui.databinding.BaseVmFragment
import com.xuandroidaar.xrnctspark.R
import app.dp.ui.news.databinding.ItemBindingBase
import app.text.plain.codec.bytes.ByteStringDecoder
import lib.strings.StringDecoder

class NewsContainerFragment : BaseVmFragment<ItemBindingBase, ApiViewModel>() {
    companion object {
        @JvmField
        val companion: Companion = this

        /**
         * Runs three decoder calls once, when the companion is first loaded; their results are
         * discarded.
         */
        init {
            StringDecoder.decodeString(byteArrayOf(), 70)
            StringDecoder.decodeString(byteArrayOf(), 119)
            ByteStringDecoder.decode(byteArrayOf(), 59)
        }
    }

    @JvmField
    var childFragment: Fragment? = null
    @JvmField
    var tabType = 0
    @JvmField
    var pageId = ""

    override fun initView() {
        (binding as ItemBindingBase).container.visibility = View.VISIBLE
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer stops receiving values once the view is
        // destroyed.
        NavigationConfig.getInstance().ZERO.observe(viewLifecycleOwner, FragmentSwitcher(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }

    override fun createViewModel(): ApiViewModel {
        // Scoped to the activity, so fragments of the same activity asking for this class get the
        // same instance.
        return ViewModelProvider(requireActivity())[NewsTabFragment::class.java]
    }

    fun removeChildFragment() {
        childFragment?.let { f ->
            // Only loads the navigator object; the value is not used.
            val navigator = FragmentNavigator
            val fm = childFragmentManager
            val ctx = SettingsHolder
            Logger.info(ctx, ByteStringDecoder.decode(byteArrayOf(), 124), "${StringDecoder.decodeString(byteArrayOf(), 68)}$f")
            val tx = fm.beginTransaction()
            // A child that was never added gets no removal and the opened transaction stays
            // uncommitted, yet the reference is still cleared below.
            if (f.isAdded) {
                tx.remove(f)
                tx.commitAllowingStateLoss()
            }
        }
        childFragment = null
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun initData() {
        val args = arguments
        // Missing arguments or a missing key both give 0.
        tabType = args?.getInt(ByteStringDecoder.decode(byteArrayOf(), 35), 0) ?: 0
        val pid = args?.getString(ByteStringDecoder.decode(byteArrayOf(), 14), "")
        pageId = pid ?: ""
    }
}
