/*
 * Prepares the local source, loads phrases on Dispatchers.IO, then stores the result in
 * currentPhrase.
 */
package app.phrase.ui

import app.phrase.repository.PhraseLoadLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun PhraseViewModel.loadPhrases() {
    getRepository().getLocalSource().prepare()
    currentPhrase.setValue(withContext(Dispatchers.IO, PhraseLoadLambda(getRepository())))
}
