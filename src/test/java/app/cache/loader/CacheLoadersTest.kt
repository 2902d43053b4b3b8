/*
 * Runs FileScanner and ItemLoader against Robolectric's shadow external storage. Files are written
 * under the storage root, and then each loader's loadPages callback collects the NavItem pages it
 * emits. The first test checks that only files exactly one folder below the root are summed. The
 * second checks that storage which is not mounted gives empty categories. tearDown puts the shadow
 * storage state back to mounted so later tests do not inherit a changed state.
 */
package app.cache.loader

import android.os.Environment
import app.model3.NavItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheLoadersTest {

    @After
    fun tearDown() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /**
     * Writes size zero bytes after creating the parent folders, so each file's length equals size.
     */
    private fun write(file: File, size: Int): File {
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size))
        return file
    }

    @Test
    fun a43_videoSourceSumsTheFilesOneFolderBelowTheRoot() {
        // The storage state it compares with is hidden (""): the test gives the device that state.
        ShadowEnvironment.setExternalStorageState("")
        val root = Environment.getExternalStorageDirectory()
        val first = write(File(root, "Movies/a.mp4"), 100)
        val second = write(File(root, "Camera/b.mp4"), 50)
        // top.mp4 sits at the root and deep/c.mp4 two levels down, so neither is counted and the
        // total is 100 + 50 = 150 rather than 150 + 999 + 777.
        write(File(root, "top.mp4"), 999)
        write(File(root, "Movies/deep/c.mp4"), 777)

        val pages = ArrayList<NavItem>()
        assertTrue(FileScanner().loadPages { pages.add(it) })

        val page = pages.single()
        assertEquals(3, page.type)
        assertEquals(150L, page.timestamp)
        assertEquals(setOf(first.absolutePath, second.absolutePath), page.children!!.map { it.displayName }.toSet())
        assertEquals(listOf(3, 3), page.children!!.map { it.discNumber })
    }

    @Test
    fun a43_aMissingRootGivesAnEmptyCategory() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val pages = ArrayList<NavItem>()

        assertTrue(FileScanner().loadPages { pages.add(it) })
        assertTrue(ItemLoader().loadPages { pages.add(it) })

        assertEquals(listOf(0L, 0L), pages.map { it.timestamp })
        assertEquals(listOf(0, 0), pages.map { it.children!!.size })
        // Clearing an empty category page still reports success.
        assertTrue(FileScanner().clearPages(pages[0]))
    }
}
