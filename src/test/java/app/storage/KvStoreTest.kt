/*
 * Tests that a value written through one KvStore is read back by a second KvStore, the way a
 * restart would rebuild it.
 */
package app.storage

import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KvStoreTest {

    @Test
    fun valueWrittenBeforeARestartIsReadBackByANewStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // MMKV must be initialized before the first KvStore is built; the value is written through
        // a store that is thrown away at once.
        KvStore().mmkv.encode("widget_traffic_max", 5_000_000L)

        // A fresh store stands for the app after a restart; it only sees the value if the write
        // reached MMKV's storage.
        val afterRestart = KvStore()

        assertEquals(5_000_000L, afterRestart.mmkv.decodeLong("widget_traffic_max", 0L))
    }
}
