package app.storage

import app.cache.debug.EventBroadcaster
import app.settings.MmkvStore
import app.startup.AutoSizeInitializer
import app.storage.files.PrefsStore
import app.storage2.StorageHelper
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvStoresTest {
    @Before
    fun setUp() {
        // The startup provider runs this initializer in the app; it gives PrefsStore its context.
        AutoSizeInitializer().create(AppTestEnv.start())
    }

    @Test
    fun c58_theStoresKeepWhatTheyAreGivenAndScreensAreTracked() {
        val entry = KvStore.getInstance().request("last_scan", "42").blockingGet()
        assertEquals("42", KvStore.getInstance().mmkv.decodeString("last_scan", ""))
        assertEquals("last_scan", entry.key)

        // The setting keys are hidden (""), so what one writes the other reads.
        MmkvStore.instance.writeLongValue(1000L)
        assertEquals(1000L, MmkvStore.instance.readLongValue())
        app.storage2.MmkvStore.instance.saveInt(7)
        assertEquals(7, app.storage2.MmkvStore.instance.loadInt())

        PrefsStore.put("agreed", true)
        assertTrue(PrefsStore.getBoolean2("agreed", false))

        val before = AppTestEnv.eventMark()
        StorageHelper.trackScreen("GalleryActivity")
        val event = AppTestEnv.eventsSince(before).single()
        assertEquals("GalleryActivity", event.params[""])
    }
}
