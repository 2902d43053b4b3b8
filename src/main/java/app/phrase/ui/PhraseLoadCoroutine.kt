package app.phrase.ui

import app.phrase.repository.PhraseLoadLambda
import kotlinx.coroutines.withContext
import oo0o0OOO.oOO0o0O.oooOOo0

suspend fun PhraseViewModel.loadPhrases() {
    getRepository().getLocalSource().prepare()
    currentPhrase.oooOOOO(withContext(oooOOo0.o0OOOOoO, PhraseLoadLambda(getRepository())))
}
