/*
 * Opens PhraseDatabase through Room, with the file phrase-test.db copied from the bundled asset
 * phrase.db. Main-thread queries are allowed so that the tests can call the DAO directly, and the
 * database is closed after each test. The tests check DAO lookups, the position-based lookups of
 * PhraseImpl, and the app's own lazy database.
 */
package com.mc.cpyr.module_phrase.db

import android.app.Application
import androidx.room.Room
import app.base.di.AppComponentHolder
import app.phrase.model.impl.PhraseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PhraseDatabaseTest {

    /**
     * createFromAsset copies the asset only when the database file does not exist yet.
     */
    private val db: PhraseDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhraseDatabase::class.java, "phrase-test.db")
        .createFromAsset("phrase.db")
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() = db.close()

    @Test
    fun e07_databaseOpensFromItsAssetAndAnswersLookups() {
        val dao = db.phraseDao()

        val any = dao.getCurrentPhrase()
        // The current phrase is any row whose text has four characters.
        assertEquals(4, any.text.length)

        // The key lookup must return a row other than the idiom passed in, with "一" as its
        // translation.
        val crossing = dao.findPhraseByKey("一", "一心一意")!!
        assertEquals("一", crossing.translation)
        assertNotEquals("一心一意", crossing.text)

        // Three distinct strings, none of them the key itself.
        val others = dao.getRandomPhrases("一", 3)
        assertEquals(3, others.size)
        assertTrue(others.none { it == "一" })
        assertEquals(3, others.toSet().size)
    }

    @Test
    fun e07_lookupsByPositionFindOnlyMatchingIdioms() {
        val phrases = PhraseImpl { db.phraseDao() }

        // "马到成功" has 马 at position 0. The position-3 lookup must carry "成" as its category, and 事
        // at position 2 gives no match.
        assertEquals("马到成功", phrases.fetchPhrase(0, "马", "万马奔腾", 1f)?.text)
        assertEquals("成", phrases.fetchPhrase(3, "成", "心想事成", 1f)?.category)
        assertNull(phrases.fetchPhrase(2, "事", "心想事成", 1f))
        // The listing for position 3 may return up to 20 entries, and none of them may be the bare
        // character.
        assertTrue(phrases.listPhrases(3, "成", 20, 1f).none { it == "成" })
    }

    @Test
    fun e07_theAppsOwnDatabaseNeedsItsHiddenName() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())

        assertThrows(IllegalArgumentException::class.java) { PhraseDatabase.databaseLazy.value }
    }
}
