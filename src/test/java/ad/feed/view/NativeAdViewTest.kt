package ad.feed.view

import android.os.Looper
import android.view.View
import app.di.factory.PostData
import com.baidu.mobads.sdk.api.BasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdViewTest {

    @Test
    fun a14_contentChannelsAndTheirArticlesBecomeFeedItemsThatReportTaps() {
        val app = RuntimeEnvironment.getApplication()
        // The reading text size an earlier test may have changed: the default step gives the large page font.
        com.app.main.setting.reader.font.ReadingSettings.getInstance().scaleSink.set(1f)
        val article = BasicCPUData("news", "Bridge reopens").apply {
            smallImageUrls = listOf("https://e.com/1.png", "https://e.com/2.png", "https://e.com/3.png")
        }
        NativeCPUManager.clearContent()
        NativeCPUManager.setContent(1081, listOf(article))
        val source = NativeAdView("1081", app, "")

        val channels = source.fetchPages().blockingFirst()
        assertEquals(12, channels.size)
        assertEquals("1022", channels.first().code)

        val page = source.fetchPageItems(1, 10).test()
        shadowOf(Looper.getMainLooper()).idle()
        val content = page.values().single().single() as CpuAdContent
        assertEquals("Bridge reopens", content.title)
        assertEquals(3, content.tags!!.size)

        val item = CpuAdFeedItem("news", content)
        assertEquals(3, item.pages.size)
        item.attachView(View(app))
        ClickHandler(null).bind(item, View(app))
        assertEquals(1, article.impressions)
        assertEquals(1, article.clicks)
        assertEquals(com.baidu.mobads.sdk.api.CpuLpFontSize.LARGE, source.requestLazy.value.levelFontSize)
    }

    @Test
    fun a14_channelWithoutContentEndsInTheSdkError() {
        NativeCPUManager.clearContent()
        val page = NativeAdView("1043", RuntimeEnvironment.getApplication(), "").fetchPageItems(1, 10).test()
        shadowOf(Looper.getMainLooper()).idle()

        page.assertError { it.message!!.contains("1043") }
        assertEquals(emptyList<List<PostData>>(), page.values())
    }
}
