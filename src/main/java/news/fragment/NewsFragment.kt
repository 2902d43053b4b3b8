/*
 * Hosts the news feed. It reads its position from the arguments, shows the news container, starts
 * ad info setup when that is not yet ready, and hands ad info changes to a NewsFeedObserver.
 */
package news.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ui.databinding.BaseVmFragment as BaseFragment
import com.xuandroidaar.xrnctspark.R
import app.main.feature.home.data.AdInfoKeeper
import app.main.feature.home.databinding.NewsFragmentTtBinding
import app.text.codec.cipher.scene.SceneStringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

/**
 * NewsFragment：新闻页面。
 */
class NewsFragment : BaseFragment<NewsFragmentTtBinding, NewsViewModel>() {

    @JvmField
    var position: Int = 0

    companion object {
        @JvmField
        val companion: Companion = this

        // 类加载时解码字符串，结果未使用
        init {
            SceneStringDecoder.decodeString(byteArrayOf(), 100)
            oOO0o0O.o0OOooO0(byteArrayOf(), 68)
            SceneStringDecoder.decodeString(byteArrayOf(), 231)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initObserver() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed rather
        // than when the fragment is.
        AdInfoKeeper.adInfo.observe(viewLifecycleOwner, NewsFeedObserver(this))
    }

    override fun initView() {
    }

    override fun initData() {
        arguments?.let {
            position = it.getInt(oOO0o0O.o0OOooO0(byteArrayOf(), 238), position)
            it.getString(SceneStringDecoder.decodeString(byteArrayOf(), 110), "")
        }
        binding.newsContainer.visibility = View.VISIBLE

        // Null and false both count as not ready, so initialization runs on every initData call
        // until the value becomes true.
        if (AdInfoKeeper.adInfo.value != true) {
            val context = requireContext()
            AdInfoKeeper.initialize(context)
        }
    }

    fun getActivityModel() = ActivityModel(viewModel)

    override fun createViewModel(): NewsViewModel {
        // Scoped to this fragment, so each fragment instance gets its own NewsViewModel, which
        // survives configuration changes.
        return ViewModelProvider(this)[NewsViewModel::class.java]
    }
}
