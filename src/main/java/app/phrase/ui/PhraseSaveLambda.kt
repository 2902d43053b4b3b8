/*
 * Saves the span's first element through the store, then posts the span as the current phrase.
 */
package app.phrase.ui

import app.phrase.RandomUtil

class PhraseSaveLambda(private val viewModel: PhraseViewModel,private val data: RandomUtil.Span){

    operator fun invoke() {
        viewModel.getRepository().store.saveTime(data.first)
        viewModel.currentPhrase.postValue(data)
    }
}
