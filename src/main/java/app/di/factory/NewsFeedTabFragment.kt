/*
 * Hosts a tab strip over a view pager of news feed pages, with a loading view shown while tabs are
 * fetched. On resume, if no load is running and the tab strip is empty, it fetches pages from
 * tabSource. Results go to TabsUpdater on the main thread, errors go to showError, and
 * ResetRunnable runs when the stream ends. Otherwise it attaches a pager adapter built from
 * pendingTabs, or rebinds the current page if an adapter is already attached. tabSource must be
 * set before resume, or loading is skipped with a warning.
 */
package app.di.factory

import android.annotation.SuppressLint
import app.di.factory.ClientCallbacks as CallbackHolder
import com.xuandroidaar.xrnctspark.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.di.factory.PageApi
import app.base.common.ui.core.drawable.wrap.GravityDrawable
import app.base.common.ui.core.fragment.ActivityProvider
import app.base.common.ui.core.fragment.BaseFragment
import app.base.common.ui.core.state.loading.LoadingStateView
import ad.codes.naming.AdConfig
import app.news.feed.ui.log.FeedLogger
import app.news.feed.ui.tab.databinding.NfLayoutTabNewsFeedListBinding
import app.ui.fontscale.FontScaler
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 管理Tab区域的Fragment
 */
class NewsFeedTabFragment : BaseFragment<NfLayoutTabNewsFeedListBinding>(), LoadingStateView {
    /**
     * Set only through bindHost.
     */
    private var host: CallbackHolder.LifecycleCallback? = null
    var tabSource: PageApi? = null
    var loadDisposable: Disposable? = null
    /**
     * When false, initLayout hides the divider.
     */
    var isInitialized = true
    /**
     * Forwarded to NewsPagerAdapter each time createAdapter builds one.
     */
    var keepAlive = false
    var tabItems: List<StatusRecord>? = null
    var feedConfig: AdConfig = CallbackHolder.client
    /**
     * Tab list read by createAdapter; the AtomicReference lets it be published from one thread and
     * read whole on another.
     */
    val pendingTabs: AtomicReference<List<StatusRecord>> = AtomicReference()

    init {
        // Applies an enlarged text scale to the tabs once scaling is reported
        FontScaler().listener = object : FontScaler.ScaleListener {
            // Last scale reported by onTextScaled; onScaleChanged relayouts the tab strip only
            // above 1, so 1.3 triggers a relayout and 1.0 does not.
            var scale: Float = 1f

            override fun onTextScaled(tv: TextView, scale: Float) {
                this.scale = scale
            }

            override fun onScaleChanged() {
                if (scale > 1f) {
                    binding.tabLayout.requestLayout()
                }
            }
        }
    }

    fun bindHost(host: CallbackHolder.LifecycleCallback) {
        this.host = host
    }

    override fun initLayout() {
        if (!isInitialized) {
            binding.divider.visibility = View.GONE
        }
        val tabLayout: View = binding.tabLayout
        // Wrap the tab background so its content is aligned to the top
        val background = tabLayout.background
        // An existing GravityDrawable is reused so repeated layout passes don't nest wrappers;
        // otherwise the old background, or a transparent one if none, is wrapped and installed.
        val userBg = if (background is GravityDrawable) {
            background
        } else {
            GravityDrawable(background ?: ColorDrawable(Color.TRANSPARENT)).also {
                tabLayout.background = it
            }
        }
        // Invalidate only when the gravity actually changes, avoiding a needless redraw.
        if (userBg.gravity != Gravity.TOP) {
            userBg.gravity = Gravity.TOP
            userBg.invalidateSelf()
        }
    }

    fun createAdapter(): NewsPagerAdapter? {
        // With no tab list published yet, this returns null and the pager stays without an
        // adapter.
        val list = pendingTabs.get() ?: return null
        return NewsPagerAdapter(
            childFragmentManager, lifecycle, list,
            ActivityProvider(lazy { requireActivity() }),
            feedConfig,
            keepAlive
        )
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FeedLogger.get().info(
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 200) + hashCode()
        )
    }

    override fun onDetach() {
        super.onDetach()
        // The view may already be gone at detach time; then there is no pager to clear.
        if (_binding == null) {
            return
        }
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // A load counts as running while the disposable exists and is not disposed, so no second
        // fetch starts during it.
        if (loadDisposable == null || loadDisposable!!.isDisposed) {
            // Fetch only when the strip has no tabs; with tabs present, control falls through to
            // adapter setup.
            if (binding.tabLayout.tabCount <= 0) {
                if (tabSource == null) {
                    FeedLogger.get().warn(
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 56)
                    )
                    return
                }
                showLoading()
                // Results are moved to the main thread before they are handled, as showError
                // touches views; ResetRunnable runs after completion, error or disposal.
                loadDisposable = tabSource!!.fetchPages()
                    .compose(bindUntilDestroy())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally(ResetRunnable(this))
                    .subscribe(
                        TabsUpdater<Any>(this),
                        { error: Throwable -> showError(true, error) },
                        io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                    )
                // Adapter setup is left to a later resume, once tabs exist.
                return
            }
        }
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = createAdapter()
        } else {
            // An attached adapter is kept, and only the visible page is rebound.
            binding.viewPager.adapter?.notifyItemChanged(binding.viewPager.currentItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    /**
     * Inflated without attaching to the container, since the fragment adds its view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NfLayoutTabNewsFeedListBinding {
        return DataBindingUtil.inflate<NfLayoutTabNewsFeedListBinding>(
            inflater,
            R.layout.nf__layout_tab_news_feed_list,
            container,
            false
        )
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Hides the loading view whatever the error or its recoverability.
     */
    override fun showError(recoverable: Boolean, tr: Throwable?) {
        binding.loadingView.visibility = View.GONE
    }
}
