package app.feed.cpu

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.model3.TaggedValue
import app.session.model.ItemInfo
import app.session.model.TypeResolver
import app.session.model.ViewBundle
import app.startup.AutoSizeInitializer
import app.ui.navigation.NavigationConfig
import be.quanoren.web.WebNewsActivity
import com.baidu.mobads.sdk.api.BasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsSourcesTest {

    @Before
    fun setUp() {
        AutoSizeInitializer.appContext = RuntimeEnvironment.getApplication()
        NavigationConfig.instance.cacheEnabled = true
        NavigationConfig.instance.backStack.push(TaggedValue(0, "", TypeResolver("server", "")))
        NativeCPUManager.clearContent()
    }

    private fun <T> loadOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun b21_serverAddressIsHiddenSoTabsAndNewsTakeTheErrorPath() = runBlocking {
        val repository = News360Repository()

        assertEquals(1, repository.loadNewsTab(0).code)
        assertEquals(1, repository.loadNews("c1", 1).code)
        assertEquals(1, repository.loadSingleNews(0).code)
    }

    @Test
    fun b21_channelNewsAreCachedAsAFileWhoseReadStopsAtTheHiddenCharsetName() = runBlocking {
        val repository = News360Repository()
        val news = ItemInfo().apply { code = "Rain tomorrow"; name = "https://example.com/n1"; tags = listOf("https://example.com/i.png") }

        assertTrue(repository.cacheNews("c1", listOf(news)))

        val file = repository.cacheFileFor("c1")
        assertTrue(file.readText().contains("Rain tomorrow"))
        assertEquals(null, repository.loadCachedNews("c1"))
        NavigationConfig.instance.cacheEnabled = false
        assertEquals(false, repository.cacheNews("c1", listOf(news)))
    }

    @Test
    fun b21_aCacheFileThatCannotBeCreatedReportsFalse() = runBlocking<Unit> {
        val repository = News360Repository()
        val folder = repository.cacheFileFor("c2").parentFile!!
        folder.deleteRecursively()
        folder.writeText("not a folder")

        assertEquals(false, repository.cacheNews("c2", listOf(ItemInfo())))
        folder.delete()
    }

    @Test
    fun b21_tappingANewsRowOpensItsArticle() {
        val app = RuntimeEnvironment.getApplication()
        val news = ItemInfo().apply { code = "Title"; name = "https://example.com/n2" }
        val binder = News360Repository.NewsItemBinder(news)
        val row = TextView(app)
        binder.accept(ViewBundle("c1", FrameLayout(app), listOf<View>(row), emptyList()))

        row.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebNewsActivity::class.java.name, started.component?.className)
        assertEquals("https://example.com/n2", started.getStringExtra(""))
    }

    @Test
    fun b20_contentChannelItemsAreMappedAndRegisterTheirViews() {
        val article = BasicCPUData("news", "Markets up").apply {
            author = "Daily"
            imageUrls = listOf("https://example.com/a.png")
        }
        NativeCPUManager.setContent(1022, listOf(article))
        val source = CpuFeedSource()

        val result = loadOnMain { source.loadAds("1022", 1) }

        assertEquals(0, result.code)
        val item = result.value!!.single()!!
        assertEquals("Markets up", item.code)
        assertEquals("Daily", item.category)
        assertEquals(1, item.type)
        val app = RuntimeEnvironment.getApplication()
        item.cache!!.accept(ViewBundle("1022", FrameLayout(app), listOf<View>(TextView(app)), emptyList()))
        assertEquals(1, article.impressions)
    }

    @Test
    fun b20_channelWithoutContentReportsTheSdkError() {
        val result = loadOnMain { CpuFeedSource().loadAds("1081", 1) }

        assertEquals(NativeCPUManager.ERROR_NO_CONTENT, result.code)
    }

    @Test
    fun b20_loadedItemsAreKeptPerSlotWhileTheCacheIsOn() = runBlocking {
        val source = CpuFeedSource()
        val items = listOf(ItemInfo().apply { code = "x" })

        assertTrue(source.cacheItems("slot", items))
        assertEquals(items, source.getCachedItems("slot"))
        assertEquals(12, source.loadSampleItems(0).value!!.size)
    }
}
