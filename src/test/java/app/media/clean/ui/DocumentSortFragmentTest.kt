package app.media.clean.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cylelor.ui.model.CleanCategory
import app.download.viewmodel.ProgressViewModel
import app.model3.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentSortFragmentTest {

    private val day = 24 * 60 * 60 * 1000L

    private fun doc(name: String, ageDays: Long, size: Long) =
        MediaItem(album = name, artist = "/sdcard/Download/$name", sizeBytes = System.currentTimeMillis() - ageDays * day,
            durationMs = size, displayName = "/sdcard/Download/$name")

    @Test
    fun c24_documentsAreGroupedByAgeUnderWeekMonthYearAndOlderHeaders() {
        val page = DocumentSortFragment()
        page.documents = listOf(doc("new.pdf", 1, 10), doc("month.doc", 20, 30), doc("year.txt", 200, 20), doc("old.apk", 800, 5))

        page.applySort(0)

        val headers = page.items.filterIsInstance<CleanCategory>()
        assertEquals(listOf(1, 2, 3, 4), headers.map { it.count })
        assertEquals(listOf("new.pdf"), headers[0].items.map { it.name })
        assertEquals(8, page.items.size)
        assertTrue(page.items[0] is CleanCategory)
    }

    @Test
    fun e26_sizeAndTimeSortsOrderTheDocumentsWithinTheirGroups() {
        val page = DocumentSortFragment()
        val small = doc("small.pdf", 1, 10)
        val big = doc("big.pdf", 2, 90)
        val older = doc("older.pdf", 3, 50)
        page.documents = listOf(small, big, older)

        page.applySort(4)
        assertEquals(listOf(big, older, small), page.items.filterIsInstance<MediaItem>())
        page.applySort(8)
        assertEquals(listOf(small, older, big), page.items.filterIsInstance<MediaItem>())
        page.applySort(2)
        assertEquals(listOf(older, big, small), page.items.filterIsInstance<MediaItem>())
        page.applySort(1)
        assertEquals(listOf(small, big, older), page.items.filterIsInstance<MediaItem>())
    }

    @Test
    fun c24_deletingADocumentRemovesItsFile() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "report.pdf").apply { writeText("x") }
        val item = MediaItem(album = "report.pdf", displayName = file.absolutePath)

        assertTrue(DocumentCleanFragment.deleteItem(DocumentCleanFragment(), item))

        assertFalse(file.exists())
    }

    @Test
    fun c24_removedListPagesStopListeningToTheScreensSharedModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ProgressViewModel.Factory())[ProgressViewModel::class.java]
        // the list pages read their document ids under a hidden key ("")
        val pages = listOf(DocumentSortFragment(), CyleLorFragment())
        pages.forEach { it.arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) } }

        pages.forEach { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        assertTrue(model.indices.hasObservers())
        pages.forEach { activity.supportFragmentManager.beginTransaction().remove(it).commitNow() }

        assertFalse(model.indices.hasObservers())
        assertFalse(model.downloads.hasObservers())
    }
}
