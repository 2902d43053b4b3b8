/*
 * Builds PhraseViewModel for ViewModelProvider, throwing IllegalArgumentException when the
 * requested class cannot hold a PhraseViewModel.
 */
package app.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.strings.ByteStringDecoder

class PhraseViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PhraseViewModel::class.java)) { ByteStringDecoder.decode(byteArrayOf(), 255) }
        return PhraseViewModel() as T
    }
}
