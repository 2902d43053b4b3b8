/*
 * Checks that DatabaseHolder.getDatabase reads ItemGroups back from MMKV as Gson JSON, and gives
 * three empty lists when nothing usable is stored. setUp initialises MMKV. tearDown overwrites the
 * key with an empty string, so a saved value does not reach the next test.
 */
package app.wifi.data.records.holder

import app.timeline.model.ItemGroups
import app.timeline.model.TimedEntry
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseHolderTest {

    // The store key is a hidden string, so it is "".
    private val key = ""

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        MMKV.defaultMMKV().encode(key, "")
    }

    @Test
    fun d47_timersAreReadBackFromTheKeyValueStore() {
        // first holds a TimedEntry with time 1000, second is empty, and third holds an entry built
        // without a time.
        val saved = ItemGroups(mutableListOf(TimedEntry(3, 1, 1000L)), mutableListOf(), mutableListOf(TimedEntry(5, 2)))
        MMKV.defaultMMKV().encode(key, Gson().toJson(saved))

        val groups = DatabaseHolder().getDatabase()

        // The whole ItemGroups must equal the saved one, and first[0].time checks that the
        // explicit 1000 survived the round trip.
        assertEquals(saved, groups)
        assertEquals(1000L, groups.first[0].time)
    }

    @Test
    fun d47_nothingStoredGivesEmptyGroups() {
        // Nothing is written in this test, so getDatabase must cope with an absent or cleared
        // value and return empty groups.
        val groups = DatabaseHolder().getDatabase()

        assertTrue(groups.first.isEmpty() && groups.second.isEmpty() && groups.third.isEmpty())
    }
}
