package support.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

// The view-model map a ViewModelStore keeps (private), read and written through reflection.
class ViewModelStoreMap(private val store: ViewModelStore) {

    @Suppress("UNCHECKED_CAST")
    private val map: MutableMap<String, ViewModel>
        get() = ViewModelStore::class.java.getDeclaredField("map").apply { isAccessible = true }
            .get(store) as MutableMap<String, ViewModel>

    operator fun get(key: String): ViewModel? = map[key]

    fun put(key: String, viewModel: ViewModel): Replaced? = map.put(key, viewModel)?.let { Replaced(it) }

    // A view model the store let go of; clearing it runs its onCleared.
    class Replaced(private val viewModel: ViewModel) {
        fun onCleared() {
            ViewModel::class.java.getDeclaredMethod("clear").apply { isAccessible = true }.invoke(viewModel)
        }
    }
}
