/*
 * Checks three feed row binders by hosting each in a MultiTypeAdapter inside a laid-out
 * RecyclerView. The single-image row shows the post's category as its title and its format as the
 * source, and it passes taps to its listener. The multi-image row hides its third image when the
 * post has two tags, and the video row shows the date. A helper builds one shared row shape, and a
 * second helper binds any binder to it.
 */
package app.feed.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.ActionMenuItem
import app.di.factory.FeedItem
import app.di.factory.PostData
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedAdaptersTest {

    /**
     * One row whose post has two image URLs in tags and a preset date; "image" is the item's first
     * argument.
     */
    private fun item(): ActionMenuItem {
        val post = PostData(format = "Daily", title = "Headline", category = "Storm warning")
        post.tags = listOf("https://e.com/a.png", "https://e.com/b.png")
        post.date = "08-01"
        return ActionMenuItem("image", post)
    }

    // Shows the row in a list, as the news page does, and answers its view.
    @Suppress("UNCHECKED_CAST")
    private fun show(binder: Any, row: FeedItem): View {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = MultiTypeAdapter().apply {
            // The unchecked cast lets every binder type go through this one helper as the
            // ActionMenuItem delegate.
            register(ActionMenuItem::class.java, binder as ItemViewDelegate<ActionMenuItem, *>)
            items = listOf(row)
        }
        // Measuring and laying out at 1080×1920 makes the RecyclerView create and bind the first
        // holder; without it, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun b22_imageRowShowsTheItemAndReportsTheTap() {
        val tapped = ArrayList<FeedItem>()
        val row = item()
        val view = show(SingleImageFeedAdapter(object : ItemClickListener {
            override fun onItemClick(item: FeedItem, view: View) {
                tapped.add(item)
            }
        }), row)

        // performClick on the row's root view fires the click handler the binder set on it.
        view.performClick()

        // The title view shows the post's category, not its title field ("Headline").
        assertEquals("Storm warning", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Daily", view.findViewById<TextView>(R.id.from).text.toString())
        // The listener receives the very row object that was bound, exactly once.
        assertSame(row, tapped.single())
    }

    @Test
    fun b22_threeImageAndVideoRowsShowTheirImagesAndDate() {
        val listener = object : ItemClickListener {
            override fun onItemClick(item: FeedItem, view: View) {}
        }

        val multi = show(MultiImageFeedAdapter(listener), item())
        // Two tag URLs fill two image slots, so the third stays INVISIBLE, which keeps its space,
        // while the second is shown.
        assertEquals(View.INVISIBLE, multi.findViewById<View>(R.id.image3).visibility)
        assertEquals(View.VISIBLE, multi.findViewById<View>(R.id.image2).visibility)

        val video = show(VideoAdapter(listener), item())
        // The video row shows the date string as it was set on the post.
        assertEquals("08-01", video.findViewById<TextView>(R.id.date).text.toString())
    }
}
