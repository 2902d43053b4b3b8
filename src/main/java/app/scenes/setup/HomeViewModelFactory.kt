/*
 * Creates SceneSetup view models, each with a new HomeRepository over a new HomeDataImpl.
 */
package app.scenes.setup

import app.home.data.HomeDataImpl
import app.util.strings.codec.base.StringDecoder
import app.wifi.data.HomeRepository
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class HomeViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // True when the requested class is SceneSetup or one of its supertypes.
        if (modelClass.isAssignableFrom(SceneSetup::class.java)) {

            val repository = HomeRepository(HomeDataImpl())

            @Suppress("UNCHECKED_CAST")
            return SceneSetup(repository) as T

        }

        // Other requested classes fail with IllegalArgumentException.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 102))

    }

}
