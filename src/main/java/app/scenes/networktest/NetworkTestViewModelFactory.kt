/*
 * Creates a NetworkTestViewModel for a ViewModelProvider and rejects any requested class that a
 * NetworkTestViewModel cannot be assigned to.
 */
package app.scenes.networktest

import app.text.codec.core.impl.SceneStringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for [NetworkTestViewModel]
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype such as ViewModel also passes this check.
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            throw IllegalArgumentException(
                SceneStringDecoder.decodeString(byteArrayOf(), 96)
            )
        }
        @Suppress("UNCHECKED_CAST")
        return NetworkTestViewModel() as T
    }
}
