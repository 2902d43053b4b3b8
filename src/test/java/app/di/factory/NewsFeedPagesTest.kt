package app.di.factory

import android.os.Looper
import app.testsupport.AppTestEnv
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ads.contentad.ui.NewsStateHolder
import app.cache.debug.EventBroadcaster
import app.feed.model.RouteItem
import app.loadstate.item.LoadStateItem
import be.quanoren.web.WebNewsActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.lock.empty.NewsState
import com.tencent.mmkv.MMKV
import com.xuandroidaar.xrnctspark.R
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NewsFeedPagesTest {

    // A channel's articles, as the news server would list them.
    class Articles(private val count: Int) : NetworkServices.PageApi {
        override fun fetchPages(): Observable<List<StatusRecord>> = Observable.just(emptyList())

        override fun fetchPageItems(page: Int, pageSize: Int): Observable<List<PostData>> =
            Observable.just((1..count).map { PostData(title = "Story $it", url = "https://news.test/$it") })
    }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        while (NetworkServices.pageCache.poll() != null) Unit
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun host(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return activity
    }

    private fun showList(activity: FragmentActivity, articles: Int): NewsFeedListFragment {
        val fragment = NewsFeedListFragment().also { it.repository = Articles(articles) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun rows(fragment: NewsFeedListFragment): List<Any> {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        return (recycler.adapter as MultiTypeAdapter).items
    }

    @Test
    fun b07_channelsBecomeTabsWithOneListPageEachAndASelectedTabIsBroadcast() {
        val channels = listOf(StatusRecord("Tech", "c1", ""), StatusRecord("Sports", "c2", ""))
        Observable.create(ListCacheSource(channels)).test().assertValue(2)
        val activity = host()
        val tabs = NewsFeedTabFragment().also { it.tabSource = RemoteListRepository("") }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        idle()

        val binding = tabs.binding
        assertEquals(listOf("Tech", "Sports"), (0 until binding.tabLayout.tabCount).map {
            (binding.tabLayout.getTabAt(it)!!.customView as android.widget.TextView).text.toString()
        })
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        val before = AppTestEnv.eventMark()
        binding.tabLayout.getTabAt(1)!!.select()
        idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(AppTestEnv.eventsSince(before).any { it.params.values.contains("Sports") })
    }

    @Test
    fun b08_articlesAreListedWithAdRowsAndATapOpensTheArticle() {
        val activity = host()
        val fragment = showList(activity, 8)

        val rows = rows(fragment)
        assertEquals(10, rows.size)
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 4000)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebNewsActivity::class.java.name, started.component!!.className)
        assertTrue(started.extras!!.keySet().isNotEmpty())
    }

    @Test
    fun b08_adRowsStandAtTwoAndSixAndCloseAShortPage() {
        val long = rows(showList(host(), 8))
        assertEquals(listOf(2, 6), long.indices.filter { long[it] is RouteItem })

        val short = rows(showList(host(), 3))
        assertEquals(listOf(2, 4), short.indices.filter { short[it] is RouteItem })
    }

    @Test
    fun b08_aFailedFirstPageShowsTheRetryRow() {
        val activity = host()
        val fragment = NewsFeedListFragment().also { it.repository = RemoteListRepository("c1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        assertTrue(rows(fragment).single() is LoadStateItem)
    }

    @Test
    fun b08_aLoadedFirstPageTellsTheNewsReporterThatLoadingSucceeded() {
        NewsStateHolder.newsState = MutableLiveData()
        val presenter = FeedPresenter(Articles(3), NewsPresenter(), NamedEntry("", host(), ""))

        presenter.reload(true)
        idle()

        assertEquals(NewsState.SUCCESS, NewsStateHolder.newsState.value)
    }

    @Test
    fun b08_newsIsPrefetchedOnlyWhileFewerThanFivePagesAreCached() {
        val activity = host()
        repeat(5) { NetworkServices.pageCache.add(emptyList()) }
        val full = showList(activity, 1)
        ShadowLog.clear()
        activity.supportFragmentManager.beginTransaction().remove(full).commitNow()
        assertTrue(ShadowLog.getLogs().none { it.type == Log.ERROR })

        NetworkServices.pageCache.poll()
        val short = showList(activity, 1)
        ShadowLog.clear()
        activity.supportFragmentManager.beginTransaction().remove(short).commitNow()
        // The prefetch asks the news server, whose address is hidden, so it ends in its reported error.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.throwable != null })
    }
}
