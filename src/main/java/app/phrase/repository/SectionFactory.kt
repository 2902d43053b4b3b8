package app.phrase.repository

import app.phrase.core.data.model.Attribute
import app.phrase.core.data.model.Label
import app.phrase.core.data.model.Section
import app.phrase.model2.PhraseEntry

// A round of the game under the names the round builder gives its parts.
internal fun Section(
    selectedCol: Int,
    selectedRow: Int,
    basePhrase: PhraseEntry,
    translatedPhrase: PhraseEntry,
    correctAnswer: String,
    cards: MutableList<Attribute>,
    labels: MutableList<Label>,
): Section = Section(selectedCol, selectedRow, basePhrase, translatedPhrase, correctAnswer, cards, labels)
