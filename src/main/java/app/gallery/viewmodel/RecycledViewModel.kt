/*
 * Offers two PreviewEntity lists from the repository and writes new entries back to it. The lists
 * are the repository's own LiveData, so an insert shows up through them.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.text.codec.SceneStringDecoder
import app.gallery.entity.PreviewEntity
import app.ui.base.binding.BaseViewModel
import concurrent.dispatch.AppScope
import kotlinx.coroutines.launch

class RecycledViewModel(val repository: GalleryViewModel2) : BaseViewModel() {
    val items: LiveData<List<PreviewEntity>> = repository.photos
    val recycledItems: LiveData<List<PreviewEntity>> = repository.videos

    fun insert(item: PreviewEntity) {
        // Runs on the IO dispatcher inside viewModelScope, so the write leaves the caller's thread
        // and is cancelled when the view model is cleared.
        viewModelScope.launch(AppScope.io) {
            repository.insert(item)
        }
    }

    fun selectItems(type: String): LiveData<List<PreviewEntity>> {
        // Only an exact match with the decoded type gives recycledItems; any other string gets
        // items.
        return if (type == SceneStringDecoder.decode(byteArrayOf(), 216)) recycledItems else items
    }

    /**
     * Builds the view model for ViewModelProvider and ignores modelClass, as the gallery factory
     * does.
     */
    class Factory(val repository: GalleryViewModel2): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }
}
