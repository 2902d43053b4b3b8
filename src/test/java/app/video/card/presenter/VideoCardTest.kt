package app.video.card.presenter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.dp.sdk.content.core.ad.AdManager
import app.dp.sdk.content.core.ad.AdReporter
import app.dp.sdk.content.core.ad.VideoCardItem
import app.dp.sdk.content.core.adapter.ActionDialogFragment
import app.dp.sdk.content.core.adevent.AdReadyEvent
import app.core.event.CardEventBus
import app.core.event.CardEventListener
import app.dp.sdk.content.core.model.EmptyScreenBinding
import app.dp.sdk.content.core.model.NewsCardModel
import app.dp.sdk.content.core.response.VideoCardResponse
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.IDPVideoCardListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView
import com.bytedance.sdk.dp.proguard.videocard.VideoCardView
import com.bytedance.sdk.dp.proguard.videocard.b
import dpsdk.widget.video.card.core.data.AdPlaceholderItem
import dpsdk.widget.video.card.core.event.ItemInsertedEvent
import dpsdk.widget.video.card.core.event.ItemRemovedEvent
import dpsdk.widget.video.card.core.report.CardReporter
import dpsdk.widget.video.card.core.util.ContextHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCardTest {
    private val pages = ArrayList<SearchResultsViewModel>()
    private val errors = ArrayList<Int>()
    private val reported = ArrayList<Int>()
    private val callback = object : IDPWidgetFactory.Callback {
        override fun onSuccess(data: Any) {
            pages.add(data as SearchResultsViewModel)
        }

        override fun onError(code: Int, msg: String) {
            errors.add(code)
        }
    }

    private fun cards(count: Int) = (1..count).map { NewsCardModel(it.toLong(), "v$it") }

    private fun presenter() = VideoCardPresenter().apply {
        params = DPWidgetVideoCardParams.obtain().apply {
            mListener = object : IDPVideoCardListener() {
                override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>) {
                    reported.add(list.size)
                }
            }
        }
        adModel = VideoCardItem("vc")
        groupId = "vc"
        this.callback = this@VideoCardTest.callback
    }

    @Test
    fun d30_firstPageWaitsForItsAdThenCarriesTheAdPlaces() {
        AdManager.getInstance().setReady("vc", 0)
        val presenter = presenter()
        CardEventBus.getInstance().register(presenter.adListener)

        VideoCardResponseCallback(presenter, callback, true, 0).onResponse(VideoCardResponse("r1", cards(6)))
        assertTrue(pages.isEmpty())
        assertEquals(listOf(6), reported)

        AdManager.getInstance().setReady("vc", 3)
        CardEventBus.getInstance().post(AdReadyEvent("vc"))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = pages.single().rows
        assertTrue(rows[2] is EmptyScreenBinding)
        assertEquals(6, pages.single().cards.size)
        assertTrue(presenter.adListener !in CardEventBus.getInstance().listeners)
    }

    @Test
    fun d30_withoutAnAdThePageComesAfterTheWaitAndTheMissIsReported() {
        AdManager.getInstance().setReady("vc", 0)
        val presenter = presenter()
        val misses = AdReporter.getInstance().fillFailPositions.size

        VideoCardResponseCallback(presenter, callback, true, 0).onResponse(VideoCardResponse("r2", cards(4)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))

        assertEquals(4, pages.single().rows.size)
        assertTrue(AdReporter.getInstance().fillFailPositions.size > misses)
    }

    @Test
    fun d30_emptyPageAndFailureReachTheWidgetAsErrors() {
        val presenter = presenter()

        VideoCardResponseCallback(presenter, callback, true, 0).onResponse(VideoCardResponse("r3", emptyList()))
        VideoCardResponseCallback(presenter, callback, false, 1).onFailure(-1, "down", null)

        assertEquals(listOf(-3, -1), errors)
    }

    @Test
    fun e59_stripFollowsCardEventsAndATapOpensThePlayerFromThatCard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ContextHolder.appContext = RuntimeEnvironment.getApplication()
        val clicked = ArrayList<Any?>()
        val view = VideoCardView(activity)
        view.cardParams = DPWidgetVideoCardParams.obtain().apply {
            mListener = object : IDPVideoCardListener() {
                override fun onDPItemClick(map: MutableMap<String, Any>) {
                    clicked.add(map["group_id"])
                }
            }
        }
        view.reporter = CardReporter()
        val list = DPHorizontalRecyclerView(activity)
        view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = view.layoutManager
        val (c1, c2) = cards(2)
        view.adapter = VideoCardAdapter(activity, view.cardParams, VideoCardItem("vc"), view.adapterListener, list, 0)
        view.adapter.setItems(listOf(c1, c2, FooterDelegate.Item()))
        list.adapter = view.adapter
        view.items = arrayListOf<Any>(c1, c2)
        view.adItems = arrayListOf<Any>("ad")
        activity.setContentView(FrameLayout(activity).apply { addView(view); addView(list) })

        CardEventBus.getInstance().post(ItemRemovedEvent(c1, null))
        assertEquals(listOf(c2), view.items)
        assertEquals(c2, view.adapter.items[0])
        CardEventBus.getInstance().post(ItemRemovedEvent(c2, null))
        assertTrue(view.adapter.items[1] is AdPlaceholderItem)
        val c3 = NewsCardModel(3, "v3")
        CardEventBus.getInstance().post(ItemInsertedEvent(c3))
        assertEquals(c3, view.adapter.items[1])

        VideoCardClickListener(b(view)).o0OoOoOO(View(activity), c3, ActionDialogFragment(null), 1)
        assertEquals(listOf(c3), DPDrawPlayActivity.videoList)
        assertEquals(listOf<Any?>(3L), clicked)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, started.component?.className)

        val other = CardEventListener { }
        CardEventBus.getInstance().register(other)
        activity.setContentView(View(activity))
        val listeners = CardEventBus.getInstance().listeners
        assertTrue(view.eventListener !in listeners && other in listeners)
        CardEventBus.getInstance().listeners.remove(other)
    }
}
