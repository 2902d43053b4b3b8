/*
 * Checks that MediaFileLoader.buildItem turns a real installer package into an item of type 5 that
 * carries its file name, package name and size, with one child pointing at the file. It returns
 * null for a zero size, for a file that is not a package and for a missing file.
 */
package app.cache.file

import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaFileLoaderTest {

    @Test
    fun a42_anInstallerFileBecomesAnItemWithItsPackageAndSize() {
        val app = AppTestEnv.start()
        val apk = File(app.filesDir, "tool.apk")
        // The build's packaged resources file serves as a real package archive, so the loader can
        // read the test app's package name from it once it is copied under an .apk name.
        File("target/app.ap_").copyTo(apk, overwrite = true)

        val item = MediaFileLoader().buildItem("tool.apk", apk.length(), apk.path)!!

        assertEquals(5, item.type)
        assertEquals("tool.apk", item.title)
        assertEquals(app.packageName, item.subtitle)
        assertEquals(apk.length(), item.timestamp)
        assertEquals(apk.path, item.children!!.single().path)
        assertEquals(apk.length(), item.children!!.single().durationMs)
    }

    @Test
    fun a42_emptyOrUnreadableFilesAreSkipped() {
        val app = AppTestEnv.start()
        val text = File(app.filesDir, "notes.apk").apply { writeText("not a package") }

        assertNull(MediaFileLoader().buildItem("notes.apk", 0L, text.path))
        // This file exists and has a nonzero length but holds plain text, so only the package
        // parse can reject it.
        assertNull(MediaFileLoader().buildItem("notes.apk", text.length(), text.path))
        // The size given is nonzero but no file exists at the path, which is also skipped.
        assertNull(MediaFileLoader().buildItem("gone.apk", 10L, File(app.filesDir, "gone.apk").path))
    }
}
