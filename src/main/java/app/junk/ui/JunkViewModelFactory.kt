/*
 * Creates JunkViewModel instances for a ViewModelProvider and throws IllegalArgumentException for
 * any requested class that is neither JunkViewModel nor one of its supertypes.
 */
package app.junk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.text.ByteStringDecoder

class JunkViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 83))
    }
}
