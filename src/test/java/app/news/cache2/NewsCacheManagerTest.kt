package app.news.cache2

import app.model3.TaggedValue
import app.session.model.ItemInfo
import app.session.model.StringPair
import app.session.model.TypeResolver
import app.startup.AutoSizeInitializer
import app.ui.navigation.NavigationConfig
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @Test
    fun c41_prefetchOfTheServerNewsFailsWhileItsAddressIsHidden() {
        AutoSizeInitializer.appContext = RuntimeEnvironment.getApplication()
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("server", "")))
        val done = CountDownLatch(1)
        var success: Boolean? = null

        NewsCacheManager.getInstance().load { success = it; done.countDown() }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(false, success)
        assertEquals(0, ActivityModel.getInstance().currentIndex())
    }

    @Test
    fun c41_anExpiredCacheFetchesAgainInsteadOfReportingTheOldNews() {
        AutoSizeInitializer.appContext = RuntimeEnvironment.getApplication()
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("server", "")))
        val manager = NewsCacheManager.getInstance()
        manager.cachedTabIndex = 0
        manager.cachedTab = listOf(StringPair("tab", "key"))
        manager.cachedItems = listOf(ItemInfo())
        val done = CountDownLatch(1)
        var success: Boolean? = null

        manager.load { success = it; done.countDown() }

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(false, success)
    }
}
