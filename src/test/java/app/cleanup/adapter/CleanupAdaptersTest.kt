/*
 * Registers MediaCategoryAdapter and DocumentChildAdapter in one MultiTypeAdapter and lays out a
 * real RecyclerView so both rows are bound, then clicks the category header and the document row.
 * It checks the header's toggle callback, the row's name and size text, that the click area adds
 * the item to the shared SelectionManager and that a click on the row opens the file's path.
 * SelectionManager is a singleton, so it is cleared before and after the clicks to keep other
 * tests' selections out.
 */
package app.cleanup.adapter

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cylelor.ui.model.CleanCategory
import app.model3.MediaItem
import app.selection.SelectionManager
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.moduleclean.databinding.ChildDocumentItemBinding
import com.vellafen.moduleclean.databinding.MediaCategoryItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanupAdaptersTest {

    @Test
    fun a50_categoryHeaderTogglesAndDocumentRowsSelectAndOpen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toggles = ArrayList<Pair<Boolean, Int>>()
        val opened = ArrayList<String>()
        val report = MediaItem(album = "report.pdf", artist = "/sdcard/report.pdf", durationMs = 2048, displayName = "/sdcard/report.pdf")
        // The category is built with true as its first argument, and one header click then reports
        // false at position 0.
        val category = CleanCategory(true, 1, listOf(report))
        val adapter = MultiTypeAdapter()
        adapter.register(CleanCategory::class.java, MediaCategoryAdapter { expanded, item, position -> toggles.add(expanded to position) })
        adapter.register(MediaItem::class.java, DocumentChildAdapter { opened.add(it) })
        adapter.items = listOf(category, report)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out at 1080 x 1920 makes the RecyclerView create and bind its
        // holders, so findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        SelectionManager.instance.clearSelection()

        val header = (list.findViewHolderForAdapterPosition(0) as MediaCategoryAdapter.ViewHolder).binding as MediaCategoryItemBinding
        header.header.performClick()
        val row = (list.findViewHolderForAdapterPosition(1) as DocumentChildAdapter.DocumentViewHolder).binding as ChildDocumentItemBinding
        assertEquals("report.pdf", row.nameView.text.toString())
        // durationMs 2048 is shown as the size: 2048 / 1024 = 2, giving "2KB".
        assertEquals("2KB", row.infoView.text.toString())
        // The click area changes the selection and the root click opens the file, so clicking both
        // lets one test check both callbacks.
        row.clickArea.performClick()
        row.root.performClick()
        // Idling the main looper lets any click work that was posted run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false to 0), toggles)
        assertEquals(listOf(report), SelectionManager.instance.selectedItems)
        assertEquals(listOf("/sdcard/report.pdf"), opened)
        SelectionManager.instance.clearSelection()
    }
}
