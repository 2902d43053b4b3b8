package app.storage.files

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageUtilsTest {

    @get:Rule
    val temp = TemporaryFolder()

    private fun write(path: String, size: Int): File =
        File(temp.root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { it.toByte() }) }

    @Test
    fun c29_folderSizeCountsNestedFilesAndDeleteRemovesTheTree() {
        write("cache/a.tmp", 100)
        write("cache/sub/b.tmp", 20)
        write("cache/sub/deeper/c.tmp", 3)
        val folder = File(temp.root, "cache")

        assertEquals(123L, StorageUtils.getFolderSize(folder))
        assertTrue(StorageUtils.delete(folder.absolutePath))
        assertFalse(folder.exists())
        assertEquals(0L, StorageUtils.getFolderSize(folder))
    }

    @Test
    fun c29_copyFileCopiesBytesAndRefusesAMissingSource() {
        val src = write("in.bin", 3000)
        val dst = File(temp.root, "out.bin")

        assertTrue(FileUtils.copyFile(src.absolutePath, dst.absolutePath))
        assertTrue(src.readBytes().contentEquals(dst.readBytes()))
        assertFalse(FileUtils.copyFile(File(temp.root, "none").absolutePath, dst.absolutePath))
    }

    @Test
    fun c29_deleteOfNothingOrAMissingPathIsHandled() {
        assertFalse(StorageUtils.delete(null as String?))
        assertTrue(StorageUtils.delete(File(temp.root, "gone.txt")))
        assertTrue(StorageUtils.deleteRecursively(File(temp.root, "no-dir")))
        // The digest's algorithm name is hidden (""), so hashing fails and the input comes back as it was.
        assertEquals("abc", FileUtils.md5("abc"))
    }
}
