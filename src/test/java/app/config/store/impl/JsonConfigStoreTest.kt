/*
 * Checks that JsonConfigStore writes an ItemBatch into the shared KvStore as JSON and reads an
 * equal batch back, and that it reads null when nothing valid is stored. setUp starts the test app
 * and writes a fresh value through KvStore's MMKV before each test.
 */
package app.config.store.impl

import app.config2.StoreHolder
import app.model.ItemBatch
import app.model.SessionInfo
import app.storage.KvStore
import app.testsupport.AppTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonConfigStoreTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
        KvStore.getInstance().mmkv.encode("", "")
    }

    @Test
    fun a55_theStoreKeepsTheBatchAsJsonAndReadsItBack() {
        val store = StoreHolder().storage.value as JsonConfigStore
        val batch = ItemBatch(listOf(SessionInfo(1, 2, "wifi"), SessionInfo(3, 0, "clean")), 1234L)

        assertTrue(store.write(batch))
        assertEquals(batch, store.read())
    }

    @Test
    fun a55_nothingStoredOrBrokenJsonReadsAsNull() {
        val store = JsonConfigStore()
        assertNull(store.read())
        // Malformed JSON has to read as null instead of throwing.
        KvStore.getInstance().mmkv.encode("", "{not json")
        assertNull(store.read())
    }
}
