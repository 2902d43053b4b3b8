/*
 * Tests the junk flow that PageManager runs for a JunkCleaner: scanning every loader into
 * snapshots, registering the cleaner, posting events through the cleaner's queue, and deleting
 * chosen items through replacePages. Each test gets an empty junk folder under the app's files
 * dir. Every cleaner is built over the same two FileCacheLoader sources. Work that finishes off
 * the test thread is waited for with AppTestEnv.awaitTrue.
 */
package app.manager

import app.cache.file.FileCacheLoader
import app.junk.cleaner.JunkCleaner
import app.junk.cleaner.JunkScanCoroutine
import app.model3.MediaItem
import app.model3.Snapshot
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PageManagerTest {

    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = File(AppTestEnv.start().filesDir, "junk").apply { mkdirs() }
    }

    /**
     * Writes a zero-filled file of the given size. durationMs carries the byte count and
     * displayName the path; the clean report adds up durationMs, as the 550 below shows.
     */
    private fun junkFile(name: String, bytes: Int): MediaItem {
        val file = File(dir, name).apply { writeBytes(ByteArray(bytes)) }
        return MediaItem(title = "com.example.junky", discNumber = 1, durationMs = bytes.toLong(), displayName = file.path)
    }

    /**
     * The max-item number doubles as the key the cleaner is filed under in PageManager.pages and
     * the page number replacePages targets.
     */
    private fun cleaner(limit: Int, callback: JunkCleaner.ScanCallback? = null) = JunkCleaner(JunkCleaner.Builder().apply {
        setMaxItems(limit)
        setItems(listOf(FileCacheLoader("com.example.first", "First"), FileCacheLoader("com.example.second", "Second")))
        this.callback = callback
    })

    @Test
    fun c30_b45_scanWalksEverySourceIntoOneSnapshotAndRegistersTheCleaner() {
        val cleaner = cleaner(7)
        val snapshots = mutableListOf<Snapshot>()

        runBlocking { PageManager.instance.executeSuspend(cleaner) { snapshots.add(it) } }

        // The limit 7 is the key the cleaner was filed under. Two sources give two snapshots, the
        // last holding two items with timestamp 0.
        assertSame(cleaner, PageManager.pages.pages[7])
        assertEquals(2, snapshots.size)
        assertEquals(2, snapshots.last().items!!.size)
        assertEquals(0L, snapshots.last().timestamp)
        // scanning is back to false once executeSuspend returns.
        assertFalse(cleaner.scanning.get())
    }

    @Test
    fun b45_scanPostsStartAndDoneAndAScanAlreadyRunningStops() {
        val cleaner = cleaner(8)
        runBlocking { JunkScanCoroutine(cleaner)() }
        // The queue's event index is 102 after a full scan and 103 when a scan is already flagged
        // as running.
        assertTrue(AppTestEnv.awaitTrue { cleaner.queue.value?.index == 102 })
        assertEquals(2, cleaner.queue.value!!.snapshot!!.items!!.size)

        // Setting scanning by hand makes the next run see a scan in progress.
        cleaner.scanning.set(true)
        runBlocking { JunkScanCoroutine(cleaner)() }
        assertTrue(AppTestEnv.awaitTrue { cleaner.queue.value?.index == 103 })
    }

    @Test
    fun b45_cleaningTheChosenItemsDeletesTheirFilesAndReportsTheSizeAFileAlreadyGoneCounts() {
        var reported: Pair<Long, List<MediaItem>>? = null
        val cleaner = cleaner(1, object : JunkCleaner.ScanCallback {
            override fun onResult(bytes: Long, results: List<MediaItem>) {
                reported = bytes to results
            }
        })
        runBlocking { PageManager.instance.executeSuspend(cleaner) {} }
        val items = listOf(junkFile("a.log", 300), junkFile("b.tmp", 200))
        // This path was never written, yet its 50 still counts: 300 + 200 + 50 = 550.
        val gone = MediaItem(displayName = File(dir, "missing").path, durationMs = 50)

        // Page 1 matches the cleaner registered with limit 1, so that cleaner handles the delete.
        PageManager.getInstance().replacePages(1, items + gone)

        assertTrue(AppTestEnv.awaitTrue { reported != null })
        assertEquals(550L, reported!!.first)
        assertEquals(items + gone, reported!!.second)
        assertFalse(File(dir, "a.log").exists())
        assertFalse(File(dir, "b.tmp").exists())
        assertTrue(AppTestEnv.awaitTrue { cleaner.queue.value?.index == 102 })
    }

    @Test
    fun b45_aStoppedCleanerOrAnUnknownPageDeletesNothing() {
        var reported: Long? = null
        val cleaner = cleaner(2, object : JunkCleaner.ScanCallback {
            override fun onResult(bytes: Long, results: List<MediaItem>) {
                reported = bytes
            }
        })
        // executeSuspend files the cleaner under 2 before any replacePages call.
        runBlocking { PageManager.instance.executeSuspend(cleaner) {} }
        val item = junkFile("keep.log", 100)

        // Page 99 has no cleaner, so this call deletes nothing. The cleaner for page 2 is then
        // stopped before its call, so it reports 0 bytes and keep.log stays.
        PageManager.shared.replacePages(99, listOf(item))
        cleaner.running.set(false)
        PageManager.shared.replacePages(2, listOf(item))

        assertTrue(AppTestEnv.awaitTrue { reported != null })
        assertEquals(0L, reported)
        assertTrue(File(dir, "keep.log").exists())
    }

    @Test
    fun b45_aDocumentTheProviderRefusesIsNotCountedAsDeleted() {
        val cleaner = cleaner(3)
        val doc = MediaItem(uri = android.net.Uri.parse("content://com.example.docs/document/1"))

        // A document URI the provider refuses gives false, while a real file gives true.
        assertFalse(JunkCleaner.tryDelete(cleaner, doc))
        assertTrue(JunkCleaner.tryDelete(cleaner, junkFile("c.log", 10)))
    }
}
