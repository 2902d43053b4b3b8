/*
 * Builds one randomized phrase quiz round as an extension on PhraseRepository. It draws a random
 * column and row index, each from 0 to 3. It then fetches a base entry and a translated entry from
 * remoteSource, and the base entry's field at the row index becomes the correct answer. The
 * entries fill a 4x4 grid of cards shaped as a cross. The answer is mixed into a list of candidate
 * labels, and a fresh round starts whenever either fetch returns null.
 */
package app.phrase.repository

import android.util.Log
import app.common.logging.text.LogTextBuilder
import app.common.text.strings.ErrorMessageDecoder
import app.phrase.RandomUtil.Attribute
import app.phrase.RandomUtil.Label
import app.phrase.RandomUtil.Section
import textcodec.ByteStringDecoder

internal suspend fun PhraseRepository.getPhraseData(): Section {
    // Retries until both a base phrase and its counterpart are available
    while (true) {
        // sourceIndex chooses the grid column and is passed to fetchPhrase and listPhrases, while
        // targetIndex chooses the grid row and which field of basePhrase becomes keyText.
        val sourceIndex = (0..3).random()
        val targetIndex = (0..3).random()
        val tag = ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 118)
        val builder = StringBuilder()
        LogTextBuilder.appendFirst(byteArrayOf(), 48, builder, sourceIndex)
        LogTextBuilder.appendNext(byteArrayOf(), 64, builder, targetIndex)
        Log.i(tag, builder.append(ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 85)).append(1.0f).toString())

        val basePhrase = remoteSource.getDao()
        android.util.Log.i(ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 78), ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 76) + basePhrase)
        if (basePhrase == null) {
            android.util.Log.i(ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 38), ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 172))
            // Restarting the loop draws both indices again, so a retried round may use a different
            // row and column.
            continue
        }
        val keyText = getFieldAt(basePhrase, targetIndex)
        android.util.Log.i(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 235), ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 210) + keyText)

        val translatedPhrase = remoteSource.fetchPhrase(sourceIndex, keyText, basePhrase.text, 1.0f)
        android.util.Log.i(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 206), ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 5) + translatedPhrase)

        if (translatedPhrase == null) {
            android.util.Log.i(ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 135), ErrorMessageDecoder.SceneStringDecoder.decode(byteArrayOf(), 189))
            continue
        }

        // Cells are added row-major, so cell index is row*4+col; with targetIndex 2 and
        // sourceIndex 1, cell 9 is active and holds keyText, the other row-2 cells hold
        // translatedPhrase fields, the other column-1 cells hold basePhrase fields, and the
        // remaining 9 cells have null titles.
        val cardList = mutableListOf<Attribute>()
        for (row in 0..3) {
            for (col in 0..3) {
                when {
                    row == targetIndex && col == sourceIndex -> {
                        cardList.add(Attribute(title = getFieldAt(basePhrase, row), active = true))
                    }
                    row == targetIndex -> {
                        cardList.add(Attribute(title = getFieldAt(translatedPhrase, col)))
                    }
                    col == sourceIndex -> {
                        cardList.add(Attribute(title = getFieldAt(basePhrase, row)))
                    }
                    else -> {
                        cardList.add(Attribute(title = null))
                    }
                }
            }
        }

        val candidates = remoteSource.listPhrases(sourceIndex, keyText, 3, 1.0f) as List<String>
        val labelList = candidates.map { Label(text = it) }.toMutableList()
        // The insertion index runs from 0 to candidates.size inclusive, so keyText can land
        // before, between or after the candidates; with three candidates it takes one of four
        // positions.
        labelList.add((0..candidates.size).random(), Label(text = keyText))

        // selectedCol and selectedRow repeat the drawn indices, so a caller can find the active
        // card at position selectedRow*4+selectedCol.
        return Section(
            selectedCol = sourceIndex,
            selectedRow = targetIndex,
            basePhrase = basePhrase,
            translatedPhrase = translatedPhrase,
            correctAnswer = keyText,
            cards = cardList,
            labels = labelList
        )
    }
}
