package feed.grid.presenter

import android.os.Looper
import app.sdk.content.core.impl.ad.ActivityModel
import app.sdk.content.core.impl.ad.VideoCardItem
import app.core.event.CardEventBus
import app.sdk.content.core.impl.event.DialogResultCallback
import app.sdk.content.core.impl.model.EmptyScreenBinding
import app.sdk.content.core.impl.model.NewsCardModel
import app.sdk.content.core.impl.net.RequestManager
import app.sdk.content.core.impl.response.GridResponse
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridPresenterTest {
    private val loaded = ArrayList<Pair<Int, List<Any>?>>()
    private val requested = ArrayList<Int>()
    private lateinit var presenter: GridPresenter

    @Before
    fun setUp() {
        RequestManager.getInstance().clear()
        CardEventBus.getInstance().listeners.clear()
        presenter = GridPresenter()
        presenter.gridParams = DPWidgetGridParams.obtain().apply {
            mListener = object : IDPGridListener() {
                override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>) {
                    requested.add(list.size)
                }
            }
        }
        presenter.setCallback(object : AdTmplMediaPBinding {
            override fun onLoaded(code: Int, refresh: Boolean, loadMore: Boolean, rows: MutableList<Any>?) {
                loaded.add(code to rows)
            }
        })
        presenter.setAdData(VideoCardItem("grid-ad"))
    }

    private fun page(vararg ids: Long) = GridResponse("r1", ids.map { NewsCardModel(it, "t$it") })

    @Test
    fun e02_firstPageCarriesTheAdPlaceOnceTheAdIsReady() {
        ActivityModel.getInstance().setReady("grid-ad", 1)
        RequestManager.getInstance().enqueue(page(1, 2, 3, 4))

        presenter.refresh(true)

        val rows = loaded.single().second!!
        assertTrue(rows[2] is EmptyScreenBinding)
        assertEquals(5, rows.size)
        assertEquals(listOf(4), requested)
        assertEquals("open", RequestManager.getInstance().lastRequest.action)
    }

    @Test
    fun e02_pageIsHeldUntilTheAdArrivesOrTheWaitEnds() {
        ActivityModel.getInstance().setReady("grid-ad", 0)
        RequestManager.getInstance().enqueue(page(1, 2, 3))
        RequestManager.getInstance().enqueue(page(4, 5, 6))

        presenter.refresh(true)
        assertTrue(loaded.isEmpty())
        CardEventBus.getInstance().post(DialogResultCallback("grid-ad"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loaded.size)

        presenter.refresh(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertEquals(1, loaded.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(3, loaded[1].second!!.size)
        assertEquals("refresh", RequestManager.getInstance().lastRequest.action)
    }

    @Test
    fun e02_adArrivingWhileARequestIsOutKeepsTheNextRequestBack() {
        presenter.loading = true
        CardEventBus.getInstance().post(DialogResultCallback("grid-ad"))
        shadowOf(Looper.getMainLooper()).idle()
        RequestManager.getInstance().enqueue(page(1, 2, 3))

        presenter.refresh(false)

        assertTrue(requested.isEmpty())
    }

    @Test
    fun e02_failedRequestIsReportedToTheGrid() {
        presenter.refresh(true)

        assertEquals(-1, loaded.single().first)
        assertEquals(null, loaded.single().second)
    }
}
