package app.media.clean.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.media.video.FakeMediaStore
import app.model3.MediaItem
import app.selection.SelectionManager
import app.storage.files.FileUtils
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImgCleanFragmentTest {

    // The page is added without running the main looper: the photo list it opens reads its three arguments under
    // hidden keys (all ""), which overwrite each other, and would stop on the missing sort list.
    private fun page(activity: FragmentActivity): ImgCleanFragment {
        val page = ImgCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun c25_confirmedCleanMovesTheSelectedPhotoToTheBin() {
        FakeMediaStore.register()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = page(activity)
        val photo = File(activity.filesDir, "sea.jpg").apply { writeBytes(ByteArray(500) { 3 }) }
        val cover = app.gallery.model.MediaItem(createdAt = 5L, title = "sea.jpg", subtitle = photo.absolutePath, position = 500L)
        SelectionManager.instance.clearSelection()
        SelectionManager.instance.addItems(listOf(MediaItem(album = "sea.jpg", durationMs = 500L, displayName = photo.absolutePath, cover = cover)), false)

        page.getBinding().cleanBtn.performClick()
        page.childFragmentManager.executePendingTransactions()
        val dialog = page.childFragmentManager.fragments.single()
        assertEquals("一键清理,为您释放空间", dialog.requireView().findViewById<TextView>(R.id.title_text).text.toString())
        dialog.requireView().findViewById<TextView>(R.id.confirm_button).performClick()

        // The photo is copied into the bin and deleted from MediaStore; the bin's database name is hidden, so it is not recorded.
        assertEquals(500L, File(activity.cacheDir.absolutePath + "5sea.jpg").length())
        assertEquals(listOf("5"), FakeMediaStore.deleted.map { it.lastPathSegment })
        SelectionManager.instance.clearSelection()
    }

    @Test
    fun withNothingSelectedCleanAndDeleteOnlyWarn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = page(activity)
        SelectionManager.instance.clearSelection()

        page.getBinding().deleteBtn.performClick()
        assertEquals("请选择要操作的图片", ShadowToast.getLatestToast().view.let { (it as TextView).text.toString() })
        page.getBinding().cleanBtn.performClick()

        assertEquals(0, page.childFragmentManager.fragments.size)
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun e27_restoreCopiesTheSelectedPhotoBackBesideDcimAndAddsItToMediaStore() {
        FakeMediaStore.register()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = page(activity)
        val photo = File(activity.filesDir, "hill.jpg").apply { writeBytes(ByteArray(300) { 4 }) }
        SelectionManager.instance.clearSelection()
        SelectionManager.instance.addItems(listOf(MediaItem(album = "hill.jpg", durationMs = 300L, displayName = photo.absolutePath)), false)

        com.vellafen.module.cyleLor.DeleteClickListener(page).onClick(null)

        // the folder separator is a hidden string (""), so the copy lands beside DCIM under the folder's name
        val restored = File(FileUtils.dcimDir + "hill.jpg")
        // waits without running the main looper, which would open the photo list that stops on its missing sort list
        val deadline = System.currentTimeMillis() + 5000
        while (FakeMediaStore.inserted.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(300L, restored.length())
        assertEquals(1, FakeMediaStore.inserted.size)
        SelectionManager.instance.clearSelection()
    }
}
