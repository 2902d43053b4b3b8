package app.album.cleanup.dialog

import android.os.Looper
import app.testsupport.AppTestEnv
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.album.kit.list.ItemBinder
import app.cache.debug.EventBroadcaster
import app.gallery.model.MediaItem2
import app.storage2.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumDialogsTest {

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun a26_choosingAnAlbumClosesThePickerAndPassesTheAlbumOn() {
        val activity = activity()
        val picker = AlbumCleanupFragment()
        val chosen = ArrayList<MediaItem2>()
        picker.itemClickListener = object : ItemBinder.ItemClickListener<MediaItem2> {
            override fun onItemSelected(view: View, position: Int, target: MediaItem2) {
                chosen.add(target)
            }
        }
        picker.show(activity.supportFragmentManager, "albums")
        activity.supportFragmentManager.executePendingTransactions()
        picker.getAdapter().items = listOf(
            MediaItem2(path = "1", title = "Camera", folder = "/sdcard/DCIM/Camera/a.jpg"),
            MediaItem2(path = "2", title = "Empty")
        )
        val list = picker.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)

        list.getChildAt(0).performClick()
        idle()

        assertEquals(listOf("Camera"), chosen.map { it.title })
        assertFalse(picker.isAdded)
    }

    @Test
    fun a26_anEmptyAlbumOnlyClosesThePickerAndTheActionButtonReportsAndCloses() {
        val activity = activity()
        val picker = AlbumCleanupFragment()
        var calls = 0
        picker.itemClickListener = object : ItemBinder.ItemClickListener<MediaItem2> {
            override fun onItemSelected(view: View, position: Int, target: MediaItem2) {
                calls++
            }
        }
        picker.show(activity.supportFragmentManager, "albums")
        activity.supportFragmentManager.executePendingTransactions()
        SelectionItemClickListener(picker).onItemSelected(View(activity), 1, MediaItem2(title = "Empty"))
        idle()
        assertEquals(0, calls)

        val second = AlbumCleanupFragment()
        second.show(activity.supportFragmentManager, "albums2")
        activity.supportFragmentManager.executePendingTransactions()
        val before = AppTestEnv.eventMark()
        second.binding.actionView.performClick()
        idle()
        assertTrue(AppTestEnv.eventsSince(before).isNotEmpty())
        assertFalse(second.isAdded)
    }

    @Test
    fun a27_guideDialogShowsTheSavedStepThenStopsAtItsHiddenTipColours() {
        val activity = activity()
        MmkvStore.instance.saveInt(2)
        val guide = AlbumGuideDialog()

        // The tip text's colours are hidden strings (""), which Color.parseColor cannot read.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            guide.show(activity.supportFragmentManager, "guide")
            activity.supportFragmentManager.executePendingTransactions()
        }

        assertEquals(2, guide.step)
        assertEquals(View.VISIBLE, guide.binding.resultGroup.visibility)
        assertEquals(View.GONE, guide.binding.guideGroup.visibility)
    }

    @Test
    fun a29_videoPreviewPlaysTheFileAndATapClosesIt() {
        val activity = activity()
        val preview = VideoPreviewDialog("/sdcard/DCIM/clip.mp4")
        preview.show(activity.supportFragmentManager, "video")
        activity.supportFragmentManager.executePendingTransactions()
        val video = VideoPreviewDialog.getBinding(preview).videoView
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(video).videoPath)

        video.performClick()
        idle()

        assertFalse(preview.isAdded)
    }
}
