/*
 * Returns a new ScenesViewModel for any requested class that ScenesViewModel can be assigned to,
 * such as ScenesViewModel itself or ViewModel; every other class throws IllegalArgumentException.
 */
package app.scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.ByteStringDecoder

/**
 *  场景 ViewModel 工厂
 */
class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 82))
    }
}
