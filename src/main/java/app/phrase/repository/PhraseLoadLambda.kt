/*
 * Pairs the local source's current and next phrase into a Span, with the current phrase first.
 */
package app.phrase.repository

import app.phrase.core.data.model.Span

class PhraseLoadLambda(private val repository: PhraseRepository) {
    suspend operator fun invoke() = Span(
        repository.localSource.getCurrentPhrase(),
        repository.localSource.getNextPhrase()
    )
}
