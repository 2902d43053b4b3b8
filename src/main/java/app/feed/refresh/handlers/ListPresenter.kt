package app.feed.refresh.handlers

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.item.ListPageViews
import app.dp.ui.news.content.newsitem.BaseController
import app.dp.ui.setup.FragmentFactory
import app.feed.newsitem.NewsAdAdapter
import app.feed.newsitem.NewsAdapter
import app.feed.newsitem.NewsImageAdapter
import app.feed.newsitem.NewsVideoAdapter
import app.news.cache.ResourceRef
import app.news.multi.fragment.AppInfoList
import app.session.model.ItemInfo
import app.session.model.StringPair
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass
import core.widget.list.loadmore.adapter.PageAdapter
import com.xuandroidaar.xrnctspark.R

// One channel's news list in the news pager: pull to refresh, load more at the end, retry from the empty view.
class ListPresenter : Fragment() {
    lateinit var binding: ListPageViews
    val adapter = PageAdapter()
    val viewModel: NewsChannelViewModel by lazy { ViewModelProvider(this)[NewsChannelViewModel::class.java] }
    var channel: StringPair? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListPageViews.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        channel = arguments?.getParcelable(KEY_CHANNEL)
        val key = channel?.second ?: ""
        adapter.register(ItemInfo::class).to(
            NewsAdapter(key), NewsImageAdapter(key), BaseController(key), NewsVideoAdapter(key), NewsAdAdapter(key)
        ).withKotlinClassLinker { position, item ->
            @Suppress("UNCHECKED_CAST")
            FragmentFactory(position, item) as KClass<out ItemViewDelegate<ItemInfo, *>>
        }
        adapter.register(ResourceRef::class.java, SlotRow())
        adapter.register(XSwipeRefreshLayout.LoadState::class.java, FooterRow())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.emptyState.emptyView.setOnClickListener(ReloadClickListener(this))
        viewModel.refreshData.observe(viewLifecycleOwner, RefreshObserver(this))
        viewModel.loadMoreData.observe(viewLifecycleOwner, LoadMoreObserver(this))
        refresh()
    }

    fun getParentPage(): AppInfoList = ViewModelProvider(requireActivity())[AppInfoList::class.java]

    fun refresh() {
        binding.emptyState.emptyView.visibility = View.GONE
        binding.refreshLayout.isRefreshing = true
        viewModel.refresh(channel)
    }

    fun loadMore() {
        if (binding.refreshLayout.loadState == XSwipeRefreshLayout.LoadState.NORMAL) {
            binding.refreshLayout.loadState = XSwipeRefreshLayout.LoadState.LOADING
            viewModel.loadMore(channel)
        }
    }

    // The place of an ad in the list.
    class SlotRow : ItemViewBinder<ResourceRef, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ResourceRef) {
            holder.itemView.tag = item.name
        }
    }

    // The list's end: nothing while more may come, a note once there is no more.
    class FooterRow : ItemViewBinder<XSwipeRefreshLayout.LoadState, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: XSwipeRefreshLayout.LoadState) {
            (holder.itemView as TextView).setText(
                if (item == XSwipeRefreshLayout.LoadState.NO_MORE) R.string.news_no_more else R.string.news_empty
            )
        }
    }

    companion object {
        const val KEY_CHANNEL = "channel"

        fun newInstance(channel: StringPair?): ListPresenter = ListPresenter().apply {
            arguments = Bundle().apply { putParcelable(KEY_CHANNEL, channel) }
        }
    }
}
