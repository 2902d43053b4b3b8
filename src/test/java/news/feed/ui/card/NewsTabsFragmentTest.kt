package news.feed.ui.card

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.core.view.DPRoundImageView
import com.xuandroidaar.xrnctspark.R
import app.core.event.CardEventBus
import dpsdk.content.feed.core.news.events.SearchResultsViewModel
import dpsdk.content.feed.core.news.holder.NewsViewHolder
import dpsdk.content.feed.core.news.model.AwardSource
import dpsdk.content.feed.core.news.model.NewsArticle
import dpsdk.content.feed.core.news.model.NewsCardModel
import dpsdk.content.feed.core.news.settings.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTabsFragmentTest {

    @Test
    fun e10_feedChannelsBecomeTabsWithAPageEachAndBadgesFollowTheBus() {
        EventBus.getInstance().setChannels("news", listOf(
            AwardSource.Channel("feed", "", "c1"),
            AwardSource.Channel("video", "Clips", "v1"),
            AwardSource.Channel("feed", "Sport", "c2")
        ))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsTabsFragment().apply { newsParams = DPWidgetNewsParams.obtain().apply { mScene = "news" } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, fragment.adapter.count)
        assertEquals(2, fragment.tabs.tabsContainer.childCount)
        assertEquals("c1", fragment.adapter.a(0).o0OOOOoO)

        CardEventBus.getInstance().post(SearchResultsViewModel(1))
        assertEquals("", fragment.adapter.a(0).oOO0o0O)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(fragment.channelEventListener !in CardEventBus.getInstance().listeners)
    }

    @Test
    fun e10_cardHoldersLoadTheirImagesWithRoundedCorners() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "", DPSdkConfig.Builder().build())
        val card = NewsCardModel("Three").apply { images = listOf(NewsArticle("u1"), NewsArticle("u2"), NewsArticle("u3")) }
        val parent = FrameLayout(app)

        val three = NewsThreeImageHolder(card)
        val threeRow = NewsViewHolder(LayoutInflater.from(app).inflate(three.layoutId, parent, false))
        three.bindData(threeRow)
        val big = NewsBigImageHolder(card)
        val bigRow = NewsViewHolder(LayoutInflater.from(app).inflate(big.layoutId, parent, false))
        big.bindData(bigRow)

        assertEquals(listOf("u1", "u2", "u3"), listOf(R.id.ttdp_news_three_image1, R.id.ttdp_news_three_image2, R.id.ttdp_news_three_image3).map { threeRow.loaded[it] })
        assertEquals("u1", bigRow.loaded[R.id.ttdp_news_big_image])
        assertEquals(4f, (threeRow.getView(R.id.ttdp_news_three_image1) as DPRoundImageView).corners[0])
    }

    @Test
    fun e10_aFeedReopenedOnItsLastPageTakesThatPageAsCurrent() {
        EventBus.getInstance().setChannels("news", listOf(AwardSource.Channel("feed", "", "c1"), AwardSource.Channel("feed", "Sport", "c2")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsTabsFragment().apply {
            newsParams = DPWidgetNewsParams.obtain().apply { mScene = "news" }
            arguments = android.os.Bundle().apply { putInt("last_selected_item_pos", 1) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, fragment.currentPosition)
    }
}
