/*
 * Exercises the key-value store at each layer it exposes: the suspend helpers, KvFactory's awaited
 * getters and setters, the DAO's upsert, KvDatabase opening an older file, and the KvPrefs wrapper
 * over preferences. AppTestEnv.start() runs before each test, and DAO calls run through
 * AppTestEnv.io. Together the tests pin four behaviours. An upsert keeps the first createdAt but
 * takes the new value and updatedAt. Opening a version 1 table keeps its rows and gives int2 the
 * value 0. A true boolean is stored as the int 1.
 */
package app.kv.lite

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.testsupport.AppTestEnv
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class KvLiteTest {
    @Before
    fun setUp() {
        AppTestEnv.start()
    }

    @Test
    fun b47_valuesWrittenToTheKvStoreAreReadBack() = runBlocking {
        putKvSuspend("greeting", "hello")
        // awaitValue waits for the write to finish, so the reads below cannot run ahead of it.
        KvFactory.get().putInt("launches", 7).awaitValue()

        assertEquals("hello", getKvRawSuspend("greeting"))
        assertEquals(7, KvFactory.get().getInt("launches", 0).awaitValue())
        // A missing key yields the given default, 0.
        assertEquals(0, KvFactory.get().getInt("missing", 0).awaitValue())
    }

    @Test
    fun b47_anUpdateKeepsTheRowsCreationTime() {
        // Both upserts use key k. The second passes createdAt 5_000, yet both the returned row and
        // the stored row keep 1_000 from the first.
        val first = AppTestEnv.io { KvFactory.dao().upsert(KvEntity("k", "a", createdAt = 1_000L, updatedAt = 1_000L)) }
        val second = AppTestEnv.io { KvFactory.dao().upsert(KvEntity("k", "b", createdAt = 5_000L, updatedAt = 5_000L)) }
        val stored = AppTestEnv.io { KvFactory.find("k") }!!

        assertEquals(1_000L, first.createdAt)
        assertEquals(1_000L, second.createdAt)
        assertEquals("b", stored.value)
        assertEquals(5_000L, stored.updatedAt)
    }

    @Test
    fun b47_aVersionOneTableGainsTheInt2Column() {
        val app = RuntimeEnvironment.getApplication()
        // Deletes any file left by earlier tests, so the hand-built version 1 schema is the one
        // that KvDatabase opens.
        val file = app.getDatabasePath("kvlite.db").apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE kvlite (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `num` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))")
            db.execSQL("INSERT INTO kvlite VALUES (?, ?, ?, ?, ?)", arrayOf("old", "kept", 3, 10, 20))
            // Marks the file as version 1, so KvDatabase.create finds an older schema without int2
            // and must bring it up to date while keeping the row.
            db.version = 1
        }

        // The database is closed inside io, so the file is not left open for later tests.
        val migrated = AppTestEnv.io { KvDatabase.create(app).run { kvStore().findByKey("old").also { close() } } }!!

        assertEquals("kept", migrated.value)
        assertEquals(0, migrated.int2)
    }

    @Test
    fun b47_prefsKeepBooleansAsNumbersAndReadOtherTypesAsTheDefault() {
        KvPrefs.putBoolean("flag", true)
        KvPrefs.putString("name", "x")

        assertEquals(1, KvPrefs.prefs.getInt("flag", 0))
        assertTrue(KvPrefs.getBoolean("flag", false))
        assertFalse(KvPrefs.getBoolean("unset", false))
        // getLong2 on a key that holds a string returns the default, 42.
        assertEquals(42L, KvPrefs.instance.getLong2("name", 42L))
        assertEquals("x", KvPrefs.getString("name", ""))
    }
}
