package app.phrase.repository

import app.phrase.core.data.model.Section

// A new round: the grid with its blank and the answer choices.
object PhraseRefreshSource {
    suspend fun load(repository: PhraseRepository): Section = repository.getPhraseData()
}
