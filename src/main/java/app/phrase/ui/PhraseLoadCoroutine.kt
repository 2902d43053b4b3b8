package app.phrase.ui

import app.phrase.repository.PhraseLoadLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as oooOOo0

suspend fun PhraseViewModel.loadPhrases() {
    getRepository().getLocalSource().prepare()
    currentPhrase.setValue(withContext(oooOOo0.IO, PhraseLoadLambda(getRepository())))
}
