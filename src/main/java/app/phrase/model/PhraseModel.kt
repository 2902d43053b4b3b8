package app.phrase.model

import app.phrase.model2.PhraseEntry

// The idiom source of the phrase game. Positions 0..3 are an idiom's four characters.
interface PhraseModel {
    // A random idiom, or null when there is none.
    fun getDao(): PhraseEntry?

    // An idiom other than `excluded` with `character` at `position`.
    fun fetchPhrase(position: Int, character: String, excluded: String, weight: Float): PhraseEntry?

    // Up to `limit` characters, other than `character`, that idioms have at `position`.
    fun listPhrases(position: Int, character: String, limit: Int, weight: Float): List<String>

    // Whether a choice was made for the blank.
    fun checkAnswer(answer: String?, selected: String?): Boolean
}
