package app.di.factory

import ad.feed.view.NativeAdView
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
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

@RunWith(RobolectricTestRunner::class)
class NewsInjectorsTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        while (NetworkServices.pageCache.poll() != null) Unit
    }

    private fun host(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return activity
    }

    @Test
    fun b09_eachChannelPageIsInjectedWithItsChannelsSourceAndReporter() {
        Observable.create(ListCacheSource(listOf(StatusRecord("Tech", "c1", ""), StatusRecord("Sports", "c2", "")))).test()
        val activity = host()
        val tabs = NewsFeedTabFragment().also { it.tabSource = RemoteListRepository("") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tabs).commitNow()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        val page = tabs.childFragmentManager.fragments.filterIsInstance<NewsFeedListFragment>().first()
        assertTrue(page.presenter is EventReporter)
        assertEquals("c1", (page.viewModel.repository as RemoteListRepository).baseUrl)
    }

    @Test
    fun b09_theOtherInjectorsBuildTheNewsPresenterAndTheirChannelSource() {
        val activity = host()
        val owner = androidx.fragment.app.Fragment()
        activity.supportFragmentManager.beginTransaction().add(owner, null).commitNow()
        val page = NewsFeedListFragment()

        CityGridInjector(FragmentChannelModule(owner, "1022", "app"), FragmentScenesPreAppInstallBinding(), null).attach(page)
        assertTrue(page.presenter is NewsPresenter)
        assertTrue(page.viewModelFactory.create(FeedPresenter::class.java).repository is NativeAdView)
        // The reporter's hidden event names read as "" and no longer stop it.
        page.presenter.onStart()
        page.presenter.logWarn("")

        CityListInjector(FragmentChannelModule(owner, "1022", "app"), FragmentScenesBinding(), null).attach(page)
        assertTrue(page.presenter is EventReporter)

        CityPickerInjector(ContextChannelModule("c7", activity, "Local"), FragmentScenesPreAppInstallBinding(), null).attach(page)
        assertTrue(page.presenter is NewsPresenter)
        assertEquals("c7", (page.viewModelFactory.create(FeedPresenter::class.java).repository as RemoteListRepository).baseUrl)
    }
}
