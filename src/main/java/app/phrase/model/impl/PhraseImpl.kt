/*
 * Answers the phrase game's idiom queries from a PhraseRepository that daoProvider supplies; by
 * default that is the phrase DAO of the lazily opened PhraseDatabase. The query for a character is
 * chosen by the character's position in the idiom, and a failed random pick comes back as null.
 */
package app.phrase.model.impl

import app.cache.dao2.PhraseRepository
import app.phrase.model.PhraseModel
import app.phrase.model2.PhraseEntry
import com.mc.cpyr.module_phrase.db.PhraseDatabase

class PhraseImpl(private val daoProvider: () -> PhraseRepository = { PhraseDatabase.databaseLazy.value.phraseDao() }) :
    PhraseModel {

    // A getter, not a stored field, so each method call invokes daoProvider again instead of
    // keeping one repository.
    private val dao: PhraseRepository
        get() = daoProvider()

    // Only IllegalStateException becomes null; any other exception reaches the caller.
    override fun getDao(): PhraseEntry? = try {
        dao.getCurrentPhrase()
    } catch (e: IllegalStateException) {
        null
    }

    // Positions 0, 1 and 2 each have their own query; any other value, such as 3 or -1, goes to
    // findPhraseByPinyin.
    override fun fetchPhrase(position: Int, character: String, excluded: String, weight: Float): PhraseEntry? =
        when (position) {
            0 -> dao.findPhraseByKey(character, excluded)
            1 -> dao.findPhraseById(character, excluded)
            2 -> dao.findPhraseByText(character, excluded)
            else -> dao.findPhraseByPinyin(character, excluded)
        }

    override fun listPhrases(position: Int, character: String, limit: Int, weight: Float): List<String> =
        when (position) {
            0 -> dao.getRandomPhrases(character, limit)
            1 -> dao.getRecentPhrases(character, limit)
            2 -> dao.getFavoritePhrases(character, limit)
            else -> dao.getPhrasesByCategory(character, limit)
        }

    // True only when both strings are non-null and non-empty; ("a", "") gives false. The two
    // values are never compared with each other.
    override fun checkAnswer(answer: String?, selected: String?): Boolean =
        !answer.isNullOrEmpty() && !selected.isNullOrEmpty()
}
