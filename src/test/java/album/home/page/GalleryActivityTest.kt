package album.home.page

import android.os.Looper
import androidx.recyclerview.widget.ItemTouchHelper
import app.gallery.model.MediaItem
import app.gallery.ui.RemoveStatusHandler
import app.media.video.FakeMediaStore
import app.testsupport.AppTestEnv
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun b32_thumbnailTapShowsItsCardAndASwipedCardGoesToTheBinAndLeavesTheLists() {
        val app = AppTestEnv.start()
        FakeMediaStore.register()
        val items = (1..3).map { i ->
            val photo = File(app.filesDir, "p$i.jpg").apply { writeBytes(ByteArray(100 * i)) }
            MediaItem(createdAt = i.toLong(), title = photo.name, subtitle = photo.absolutePath, position = photo.length())
        }
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // The album's own load runs off the main thread; it finishes before the photos are handed in.
        assertTrue(AppTestEnv.awaitTrue { activity.viewModel.items.value != null })
        // The MediaStore query's columns are hidden (""), so the photos are handed in as a query would leave them.
        activity.viewModel.items.value = items
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.galleryList.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.galleryList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.viewModel.selectedIndex)

        activity.binding.recyclerView.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val card = activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(activity.binding.recyclerView.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        swipe.onSwiped(card, ItemTouchHelper.UP)

        // The file is copied to the bin and its row deleted; the bin's database name is hidden, so no status comes back.
        assertTrue(AppTestEnv.awaitTrue { FakeMediaStore.deleted.isNotEmpty() })
        assertEquals("1", FakeMediaStore.deleted.single().lastPathSegment)
        assertEquals(100L, File(app.cacheDir.absolutePath + "1p1.jpg").length())
        assertEquals(GalleryActivity.GalleryDrag.DELETE, activity.galleryDrag)
        assertEquals(3, activity.mediaList.size)

        // The status the move reports once the bin row is written takes the card off both lists.
        RemoveStatusHandler(activity, items[0]).invoke(RemoveStatus.REMOVED)
        assertTrue(AppTestEnv.awaitTrue { activity.removedList == listOf(items[0]) })
        assertEquals(items.drop(1), activity.mediaList)
        assertEquals(2, activity.previewAdapter.itemCount)
        assertEquals(2, activity.galleryAdapter.itemCount)
    }
}
