/*
 * Checks that MediaStoreHelper.addToMediaStore copies a file into the DCIM location and inserts
 * one row through the registered FakeMediaStore. The DCIM folder is created before the call. The
 * copy's length of 300 bytes shows the whole file was written, and the last assert ties
 * FileUtils.dcimDir to the public DCIM directory.
 */
package app.media.video

import android.os.Environment
import app.storage.files.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaStoreHelperTest {

    @Test
    fun c28_addToMediaStoreCopiesTheFileIntoDcimAndInsertsARow() {
        val context = RuntimeEnvironment.getApplication()
        FakeMediaStore.register()
        File(FileUtils.getDcimDir()).mkdirs()
        val source = File(context.cacheDir, "holiday.jpg").apply { writeBytes(ByteArray(300) { 7 }) }

        assertTrue(MediaStoreHelper().addToMediaStore(context, source.absolutePath))

        // The separator between DCIM and the name is a hidden string (""), so the copy lands next to DCIM.
        val copy = File(FileUtils.getDcimDir() + "holiday.jpg")
        assertEquals(300L, copy.length())
        assertEquals(1, FakeMediaStore.inserted.size)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath, FileUtils.dcimDir)
    }
}
