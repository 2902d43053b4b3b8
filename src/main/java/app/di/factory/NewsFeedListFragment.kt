/*
 * Shows a paged news list in a swipe-to-refresh RecyclerView and routes taps on its items.
 * onCreate builds the reporter and ViewModelFactory once, and the lazy viewModel depends on that
 * factory, so it must not be read before onCreate. onFirstVisible registers the item binders,
 * attaches the scroll and item observers, then starts the first reload. onResume asks for a page
 * and reports visibility, and onDestroyView prefetches news while the shared page cache is low.
 * Taps go to an injected click binder first and fall back to FeedRouter.
 */
package app.di.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.debug.AppProxy
import app.di.factory.binder.FeedClassLinker
import app.di.factory.binder.FeedTypeMapper
import app.di.factory.binder.LargeImageFeedBinder
import app.di.factory.binder.SingleImageFeedBinder
import app.di.factory.binder.TextFeedBinder
import app.di.factory.binder.ThreeImageFeedBinder
import app.di.factory.binder.VideoFeedBinder
import app.di.factory.databinding.NfIncNewsFeedListBinding
import app.di.factory.router.FeedRouter
import app.di.logging.LogCenter
import com.drakeet.multitype.MultiTypeAdapter
import app.kit.base.BaseFragment
import app.di.factory.NamedEntry
import app.kit.theme.ThemeColors
import app.feed.listener.FeedListener
import com.framework.base.android.common.widget.drawable.DividerDrawable
import app.loadstate.binder.LoadStateBinder
import app.loadstate.item.LoadStateItem
import app.util.cipher.StringCipher
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsFeedListFragment : BaseFragment(), ViewClickBinder {

    /**
     * Holds the loading reporter, and also marks whether onCreate has already built the injection
     * graph.
     */
    lateinit var presenter: ClientCallbacks.LifecycleCallback
    /**
     * Optional handler that takes item taps before the default route in bind.
     */
    var clickBinder: ViewClickBinder? = null
    lateinit var viewModelFactory: ViewModelFactory
    var listener: FeedListener? = null
    lateinit var repository: PageApi
    /**
     * Called from onResume with the fragment's current isVisible value.
     */
    var onUserVisibleChanged: ((Boolean) -> Unit)? = null

    // A page kept alive in the pager loads again when it is shown with no news.
    class OptimizedVisibleChangedObserver(private val fragment: NewsFeedListFragment) : (Boolean) -> Unit {
        /**
         * Reloads only when the page is visible and the latest list state reports an error; a null
         * state does not reload.
         */
        override fun invoke(visible: Boolean) {
            if (visible && fragment.viewModel.itemsSubject.value?.isError() == true) fragment.viewModel.reload(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the graph only once per instance, so a second onCreate keeps the existing factory
        // and reporter. repository is lateinit and must be assigned before this runs, otherwise
        // reading it throws.
        if (!::presenter.isInitialized) {
            // Builds the injection graph for this fragment: the loading reporter and the page's view model factory.
            val callback = EventReporter("")
            viewModelFactory = ViewModelFactory(repository, callback, NamedEntry("", requireActivity(), ""))
            presenter = callback
            val logger = LogCenter.Holder.get()
            val message = byteArrayOf()
            // Walks from the end so each byte is XORed with its predecessor while that predecessor
            // is still unchanged; for bytes a, b, c this gives c^b, then b^a.
            for (i in message.size - 1 downTo 1) {
                message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with the fixed seed.
            if (message.isNotEmpty()) message[0] = (101 xor message[0].toInt()).toByte()
            logger.debug(String(message, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val pageCache = NetworkServices.pageCache
        // Prefetches more news while fewer than five pages are cached.
        if (synchronized(pageCache) { pageCache.size } < 5) {
            val appKey = AppProxy.appKey
            val appName = AppProxy.appName
            val appId = AppProxy.appId
            NetworkServices.api.fetchNews(
                appKey.toString(),
                appName,
                NetworkServices.appChannel,
                NetworkServices.safeUserId,
                appId
            ).map(PrefetchTransform)
                .subscribeBy(onError = PrefetchErrorHandler, onNext = PrefetchResultHandler)
        }
        presenter.logWarn("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val logger = LogCenter.Holder.get()
        val message = byteArrayOf()
        for (i in message.size - 1 downTo 1) {
            message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
        }
        if (message.isNotEmpty()) message[0] = (39 xor message[0].toInt()).toByte()
        logger.debug(String(message, Charsets.UTF_8))
        // One adapter serves both the load-state footer and all feed item layouts.
        val adapter = MultiTypeAdapter()
        val refreshLayout = (binding as NfIncNewsFeedListBinding).swipeRefresh
        refreshLayout.setOnRefreshListener(FeedRefreshListener(this))
        refreshLayout.setColorSchemeColors(ThemeColors.accentColor(refreshLayout.context))
        val commonClickHandler = FeedComClickHandler(this)
        val retryHandler = LoadingRetryHandler(this)
        adapter.register(LoadStateItem::class, LoadStateBinder(this, retryHandler))
        val typeMapper = FeedTypeMapper()
        // Maps FeedItem to five binders; FeedClassLinker uses FeedTypeMapper to pick one binder
        // for each item.
        adapter.register(FeedItem::class).to(
            TextFeedBinder(commonClickHandler),
            SingleImageFeedBinder(commonClickHandler),
            LargeImageFeedBinder(commonClickHandler),
            ThreeImageFeedBinder(commonClickHandler),
            VideoFeedBinder(commonClickHandler)
        ).withKotlinClassLinker(FeedClassLinker(typeMapper))
        val recyclerView = (binding as NfIncNewsFeedListBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        decoration.setDrawable(DividerDrawable(1).apply { color = 0xFFF2F2F2.toInt() })
        recyclerView.addItemDecoration(decoration)
        // Requests the next page as the list scrolls, using the adapter's contents.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView, this, adapter))
        // Observers are attached before the reload below, so they receive its first result.
        viewModel.itemsSubject.observe(this, FeedListObserver(this, adapter))
        viewModel.pageSubject.observe(this, RefreshStateObserver(this))
        presenter.logDebug("")
        // If showing the refresh spinner throws, the reload still runs in the catch branch.
        try {
            (binding as NfIncNewsFeedListBinding).swipeRefresh.isRefreshing = true
            viewModel.reload(true)
        } catch (e: Exception) {
            viewModel.reload(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before visibility listeners are told the state.
        viewModel.requestPage()
        onUserVisibleChanged?.invoke(isVisible)
    }

    class ViewModelFactory(
        private val repository: NetworkServices.RemoteListRepository,
        private val callback: ClientCallbacks.LifecycleCallback,
        private val entry: NamedEntry
    ) : ViewModelProvider.NewInstanceFactory() {
        // The injectors hand the page's context in place of its entry.
        constructor(repository: NetworkServices.RemoteListRepository, callback: ClientCallbacks.LifecycleCallback, context: android.content.Context) :
            this(repository, callback, NamedEntry("", context, ""))

        /**
         * create ignores modelClass and always returns a FeedPresenter, so this factory is only
         * valid for FeedPresenter requests.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FeedPresenter(
                repository,
                callback,
                entry
            ) as T
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = NfIncNewsFeedListBinding.inflate(inflater, container, false)

    override fun bind(clickEntity: FeedItem, view: View?) {
        // The reporter is notified on every tap, before anyone handles it.
        presenter.onStart()
        val binder = clickBinder
        if (binder != null) {
            // A binder that throws is treated the same as having no binder, so the tap still opens
            // through FeedRouter.
            try {
                binder.bind(clickEntity, view)
                return
            } catch (e: Exception) {
                // Falls back to the default route below.
            }
        }
        FeedRouter.open(requireActivity(), clickEntity)
    }

    override fun initLayout() {}

    /**
     * ViewModelProvider returns the FeedPresenter already stored for this fragment if there is
     * one, otherwise it calls viewModelFactory.create; the lazy delegate then caches that result
     * for this instance.
     */
    val viewModel: FeedPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedPresenter::class.java)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            StringCipher.decode(byteArrayOf(), 139)
        }
    }

}
