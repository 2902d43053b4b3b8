/*
 * Creates the view model for this menu: only AdActionDispatcher, built around a new StoreHolder.
 */
package app.mine.menu

import app.core.text.SceneStringDecoder
import app.config2.StoreHolder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class MineViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        // Rejects with IllegalArgumentException any requested class that AdActionDispatcher cannot
        // be assigned to.
        if (!c.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(SceneStringDecoder.decode(byteArrayOf(), 68))
        }
        @Suppress("UNCHECKED_CAST")
        return AdActionDispatcher(StoreHolder()) as T
    }
}
