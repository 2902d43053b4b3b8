/*
 * Calls the pull-to-refresh listener classes directly, without touch events, and checks what they
 * report to the app's callbacks. The first test wires a RefreshRecyclerView to a
 * CityRecyclerAdapter with load-more turned on. It then calls RefreshListener and
 * RefreshScrollListener in turn and records which LoadMoreListener callbacks fire. The second test
 * fills the adapter with two records and checks that ItemLongClickListener passes the record at
 * its position, and that position, to the adapter's long-click callback.
 */
package app.pull.refresh.adapter

import androidx.recyclerview.widget.RecyclerView
import app.citypicker.ui.adapter.CityRecyclerAdapter
import app.citypicker.ui.data.local.model.ItemRecord
import app.pull.refresh.listener.ItemLongClickCallback
import app.pull.refresh.listener.LoadMoreListener
import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RefreshListenersTest {

    @Test
    fun c60_pullingRefreshesAndStoppingAtTheEndAsksForMore() {
        val app = RuntimeEnvironment.getApplication()
        val list = RefreshRecyclerView(app)
        val adapter = CityRecyclerAdapter(app, 0)
        adapter.loadMoreEnabled = true
        list.setAdapter(adapter)
        val asked = mutableListOf<String>()
        list.setLoadMoreListener(object : LoadMoreListener {
            override fun onRefresh() {
                asked.add("refresh")
            }

            override fun onLoadMore() {
                asked.add("more")
            }
        })

        // Starting with hasMore false lets the final assertion show that the listener calls below
        // set it back to true.
        list.hasMore = false
        RefreshListener(list).onRefresh()
        // Two idle-scroll calls are made but the expected list holds only one "more". Clearing
        // refreshing between them is what lets exactly one of them ask for more.
        RefreshScrollListener(list).onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        list.refreshing = false
        RefreshScrollListener(list).onScrollStateChanged(list.recyclerView, RecyclerView.SCROLL_STATE_IDLE)

        assertTrue(list.hasMore)
        assertEquals(listOf("refresh", "more"), asked)
    }

    @Test
    fun longPressingAnItemGivesItAndItsPositionToTheCallback() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = CityRecyclerAdapter(app, 0)
        val shanghai = ItemRecord().apply { id = "Shanghai"; path = "S" }
        adapter.items = mutableListOf(ItemRecord().apply { id = "Beijing"; path = "B" }, shanghai)
        var pressed: Pair<Any?, Int>? = null
        adapter.itemLongClickCallback = ItemLongClickCallback<Any> { data, position ->
            pressed = data to position
            true
        }

        // Position 1 must reach the callback as the second record, Shanghai. onLongClick returns
        // whatever the callback returns, here true.
        assertTrue(ItemLongClickListener(adapter, 1).onLongClick(null))
        assertEquals(shanghai to 1, pressed)
    }
}
