/*
 * Tests how JunkViewModel turns scanned junk files into cleaning steps. The first test runs a
 * JunkCleaner through PageManager; its ScanCallback then receives the bytes each step cleans. It
 * gives the view model three files of different types and runs every step, waiting after each one
 * for the callback's report. The second test shows that an empty view model still yields four
 * steps and that the first one succeeds.
 */
package app.junk.ui

import app.cache.file.FileCacheLoader
import app.junk.cleaner.JunkCleaner
import app.manager.PageManager
import app.model3.MediaItem
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    @Test
    fun b46_junkStepsHandEachTypesFilesToTheCleaningPage() {
        val dir = File(AppTestEnv.start().filesDir, "scene").apply { mkdirs() }
        val cleaned = mutableListOf<Long>()
        val cleaner = JunkCleaner(JunkCleaner.Builder().apply {
            setMaxItems(1)
            setItems(listOf(FileCacheLoader("com.example.none", "None")))
            callback = object : JunkCleaner.ScanCallback {
                override fun onResult(bytes: Long, results: List<MediaItem>) {
                    cleaned.add(bytes)
                }
            }
        })
        runBlocking { PageManager.instance.executeSuspend(cleaner) {} }
        // Writes a file of size bytes and returns a MediaItem whose trackNumber is the junk type,
        // whose durationMs is the size and whose displayName is the path.
        fun item(name: String, type: Int, size: Int) =
            MediaItem(trackNumber = type, durationMs = size.toLong(), displayName = File(dir, name).apply { writeBytes(ByteArray(size)) }.path)
        val vm = JunkViewModelFactory().create(JunkViewModel::class.java)

        vm.items = listOf(item("cache.bin", 1, 100), item("old.apk", 4, 40), item("other.tmp", 0, 7))
        val steps = vm.createJunkTasks().items!!

        // The total is the sum of the sizes: 100 + 40 + 7 = 147.
        assertEquals(147L, vm.totalSizeLiveData.value)
        assertEquals(3, steps.size)
        for ((index, step) in steps.withIndex()) {
            assertTrue(runBlocking { step.action() })
            // The report can arrive off the calling thread, so the loop waits for report index + 1
            // before it runs the next step.
            assertTrue(AppTestEnv.awaitTrue { cleaned.size == index + 1 })
        }
        // There is one report per step, in list order, and each carries that file's size.
        assertEquals(listOf(100L, 40L, 7L), cleaned)
        assertFalse(File(dir, "cache.bin").exists())
        assertFalse(File(dir, "old.apk").exists())
    }

    @Test
    fun b46_withNothingFoundTheFirstStepIsTheEmptyOne() {
        AppTestEnv.start()
        val vm = JunkViewModel()

        val steps = vm.createJunkTasks()

        // Even with no items, createJunkTasks returns four steps.
        assertEquals(4, steps.items!!.size)
        assertTrue(runBlocking { steps.items!!.first().action() })
    }
}
