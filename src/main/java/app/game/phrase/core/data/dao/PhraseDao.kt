/*
 * Lookups a phrase store must supply: find methods return null on no match, and list methods take
 * a language or category plus a limit and return plain strings.
 */
package app.game.phrase.core.data.dao

import app.phrase.model2.PhraseEntry

interface PhraseDao {
    fun getCurrentPhrase(): PhraseEntry

    fun getRandomPhrases(language: String, limit: Int): List<String>

    /**
     * This is the only lookup here that takes no language.
     */
    fun findPhraseByKey(primary: String, secondary: String): PhraseEntry?


    fun findPhraseById(id: String, language: String): PhraseEntry?

    fun findPhraseByText(query: String, language: String): PhraseEntry?

    fun findPhraseByPinyin(input: String, language: String): PhraseEntry?

    fun getRecentPhrases(language: String, limit: Int): List<String>

    fun getFavoritePhrases(language: String, limit: Int): List<String>

    fun getPhrasesByCategory(category: String, limit: Int): List<String>
}
