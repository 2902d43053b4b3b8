/*
 * Holds lazily created remote and local phrase sources and maps a numeric index to one field of a
 * phrase entry, which the quiz-building extension uses for both the grid and the answer.
 */
package app.phrase.repository

import app.phrase.model.PhraseModel
import app.phrase.model.PhraseStore
import app.phrase.model.impl.PhraseImpl
import app.phrase.model.impl.PhraseStorage
import app.phrase.model2.PhraseEntry
import textcodec.ByteStringDecoder

class PhraseRepository {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 137)
        }
    }

    /**
     * Kotlin's lazy builds PhraseImpl on the first remoteSource read and returns that same
     * instance afterwards.
     */
    private val remoteSourceLazy: Lazy<PhraseModel> = lazy { PhraseImpl() }
    private val localSourceLazy: Lazy<PhraseStore> = lazy { PhraseStorage() }

    val localSource get() = localSourceLazy.value
    val remoteSource get() = remoteSourceLazy.value

    /**
     * Index 1 maps to source, 2 to pronunciation and 3 to category; 0 and any other value,
     * including negatives, fall back to translation.
     */
    fun getFieldAt(entry: PhraseEntry, index: Int): String {
        return when (index) {
            3 -> entry.category
            2 -> entry.pronunciation
            1 -> entry.source
            else -> entry.translation
        }
    }
}
