package app.di.factory

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.state.ItemsHolder
import app.di.factory.databinding.NfIncNewsFeedListBinding
import app.loadstate.item.LoadStateItem
import com.drakeet.multitype.MultiTypeAdapter
import io.reactivex.rxjava3.functions.Function

// Pull to refresh loads the list from its first page.
class FeedRefreshListener(private val fragment: NewsFeedListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.reload(true)
    }
}

// The failed-load row's tap loads the first page again.
class LoadingRetryHandler(private val fragment: NewsFeedListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.reload(true)
    }
}

// Loads the next page once the list is scrolled to its end.
class LoadMoreScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: NewsFeedListFragment,
    private val adapter: MultiTypeAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && adapter.itemCount > 0 && !this.recyclerView.canScrollVertically(1)) {
            fragment.viewModel.reload(false)
        }
    }
}

// Shows the list's items, or the retry row when the first page failed.
class FeedListObserver(
    private val fragment: NewsFeedListFragment,
    private val adapter: MultiTypeAdapter
) : Observer<ItemsHolder<List<Any>>> {
    override fun onChanged(value: ItemsHolder<List<Any>>) {
        (fragment.binding as NfIncNewsFeedListBinding).swipeRefresh.isRefreshing = false
        val items = value.items ?: emptyList()
        adapter.items = if (value.isError() && items.isEmpty()) listOf(LoadStateItem()) else items
        adapter.notifyDataSetChanged()
    }
}

// The prefetched news: flattened into articles, kept in the page cache, errors reported.
object PrefetchTransform : Function<FeedResponse, List<PostData>> {
    override fun apply(response: FeedResponse): List<PostData> = ItemsFlattener.instance.apply(response)
}

object PrefetchResultHandler : (List<PostData>) -> Unit {
    override fun invoke(page: List<PostData>) {
        synchronized(NetworkServices.pageCache) { NetworkServices.pageCache.add(page) }
    }
}

object PrefetchErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ExceptionReporter.accept(error)
    }
}
