/*
 * Checks the fallbacks around asset-based config. The shared AssetLoader ends up with no entries,
 * the stored int reads 1, both report senders throw ARouter's HandlerException, and an
 * XmlConfigLoader that cannot open its stream keeps no entries and returns an empty string for a
 * key.
 */
package app.core.util

import app.config.asset.XmlConfigLoader
import app.testsupport.AppTestEnv
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportHelperTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    fun a54_reportPagesOpenWithTheDefaultWhenTheAssetCannotBeRead() {
        // The asset's name and its charset are hidden (""), so loading takes the logged error path.
        assertTrue(AssetLoader.instanceHolder.value.getEntries().isEmpty())
        // readStoredInt falls back to 1 when nothing could be read.
        assertEquals(1, readStoredInt())
        // The report pages' route path is hidden (""), which ARouter refuses.
        assertThrows(HandlerException::class.java) { sendFeedbackReport() }
        assertThrows(HandlerException::class.java) { sendCrashReport() }
    }

    @Test
    fun a54_aLoaderThatCannotOpenItsStreamKeepsNoEntries() {
        val loader = object : XmlConfigLoader() {
            override val assetName: String = "cfg"
            // openStream throws FileNotFoundException, and getEntries has to absorb it without
            // rethrowing.
            override fun openStream() = throw java.io.FileNotFoundException("cfg.xml")
        }
        assertTrue(loader.getEntries().isEmpty())
        assertEquals("", loader.getValue("channel"))
    }
}
