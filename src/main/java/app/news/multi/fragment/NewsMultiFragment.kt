/*
 * Shows news channels as tabs over a ViewPager, with one list page per channel. initData reads the
 * screen name and index from the arguments, stores them on an activity-scoped view model with a
 * lifecycle handler, and then calls loadNews. loadNews shows the loading view, hides the empty
 * screen and launches a controller on the view model. Results come back through the view model's
 * liveData to a NewsTabsObserver. The retry button calls loadNews again.
 */
package app.news.multi.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.log.hub.Logger
import app.base.hub.core.channel.NewsChannel
import app.base.hub.core.handler.LifecycleHandlerFactory
import app.log.hub.info
import app.base.ui.databinding.BaseVmFragment
import com.xuandroidaar.xrnctspark.R
import app.databinding.item.NewsTabsBinding
import app.news.multi.list.NewsListFragment
import com.google.android.material.tabs.TabLayout
import support.text.TextDecoder
import util.strings.StringUtils
import util.text.StringDecoder

class NewsMultiFragment : BaseVmFragment<NewsTabsBinding, AppInfoList>() {

    /**
     * Built on first use from childFragmentManager, so the page fragments belong to this fragment.
     */
    private val lazyAdapter by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    /**
     * Returns the same instance as getAdapter.
     */
    fun getPagerAdapter(): NewsPagerAdapter = lazyAdapter

    fun getAdapter(): NewsPagerAdapter = lazyAdapter

    fun retry() = loadNews()

    override fun getLayoutId() = R.layout.news_fragment_news_multi

    override fun initData() {
        // An empty string is used when there are no arguments or the key is absent.
        val screenName: String = arguments?.getString(StringDecoder.decode(byteArrayOf(), 42), "") ?: ""
        // Defaults to 0 when there are no arguments.
        val index: Int = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 224)) ?: 0
        val newsViewModel = viewModel as AppInfoList
        val tag = TextDecoder.decode(byteArrayOf(), 230)
        val builder = StringBuilder()
        StringUtils.appendDecoded(byteArrayOf(), 5, builder, screenName)
        Logger.info(tag, builder.append(StringDecoder.decode(byteArrayOf(), 107)).append(index).toString())
        newsViewModel.index = index
        newsViewModel.screenName = screenName
        // A handler is made for each screen name; onCreate runs at once, while onResume and
        // onDestroyView are forwarded from this fragment's callbacks.
        newsViewModel.lifecycleHandler = LifecycleHandlerFactory.getInstance().create(screenName)
        (viewModel as AppInfoList).lifecycleHandler?.onCreate()
        loadNews()
    }

    override fun initObserver() {
        (viewModel as AppInfoList).liveData.observe(
            viewLifecycleOwner,
            NewsTabsObserver(this)
        )
    }

    override fun initView() {
        (binding as NewsTabsBinding).run {
            // Selecting a tab moves the pager to the page at the same position.
            tabLayout.addOnTabSelectedListener(TabSelectedListener(viewPager))
            tabLayout.setupWithViewPager(viewPager)
            emptyScreen.retryView.setOnClickListener(RetryClickListener(this@NewsMultiFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as AppInfoList).lifecycleHandler?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as AppInfoList).lifecycleHandler?.onResume()
    }

    /**
     * Scoped to the activity, so fragments of the same activity share one instance and it outlives
     * this fragment's view.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(AppInfoList::class.java)

    /**
     * Reads the binding, so it must run only while the view exists.
     */
    fun loadNews() {
        Logger.info(TextDecoder.decode(byteArrayOf(), 233), TextDecoder.decode(byteArrayOf(), 118) + this)
        (binding as NewsTabsBinding).loadingView.visibility = View.VISIBLE
        (binding as NewsTabsBinding).emptyScreen.emptyLayout.visibility = View.GONE
        val newsViewModel = viewModel as AppInfoList
        newsViewModel.launch(BaseController(newsViewModel, null))
    }

    class TabSelectedListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored.
            if (tab == null) {
                return
            }

            val tabIndex = tab.position

            viewPager.currentItem = tabIndex
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Only the visible page reaches RESUMED; the other pages stay at most STARTED.
     */
    class NewsPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        @JvmField
        var tabPairs: List<NewsChannel>? = null

        /**
         * Reads and writes the same backing field as tabPairs.
         */
        var pages: List<NewsChannel>?
            get() = tabPairs
            set(value) {
                tabPairs = value
            }

        override fun getCount(): Int {
            // A null list gives zero pages.
            return pages?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // The position indexes the channel list; with three channels, positions run from 0 to
            // 2.
            return NewsListFragment.newInstance(pages?.get(position))
        }
    }

    companion object {
        /**
         * Exposes the companion object as a static field for Java callers.
         */
        @JvmField
        val companion: Companion = this

        // Decoded once when the class loads; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 53)
            TextDecoder.decode(byteArrayOf(), 49)
            TextDecoder.decode(byteArrayOf(), 59)
        }
    }
}
