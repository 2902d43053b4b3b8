/*
 * Exposes the repository's media and bucket lists and tracks which card is selected. Both
 * properties hold the repository's own LiveData objects, so values posted there reach observers
 * here.
 */
package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.text.codec.SceneStringDecoder
import app.gallery.model.MediaItem
import app.gallery.model.MediaItem2
import app.ui.base.binding.BaseViewModel
import androidx.lifecycle.MutableLiveData

class GalleryViewModel(val repository: GalleryRepository): BaseViewModel() {
    val items: MutableLiveData<List<MediaItem>> = repository.mediaItems
    val folderItems: MutableLiveData<List<MediaItem2>> = repository.buckets

    // The card that the thumbnail strip and the card list show.
    var selectedIndex = 0

    /**
     * Builds the view model around a given repository for ViewModelProvider. It ignores
     * modelClass, and the unchecked cast means asking for any other class fails only where the
     * result is used.
     */
    class Factory(val repository: GalleryRepository): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return GalleryViewModel(repository) as T
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            SceneStringDecoder.decode(byteArrayOf(), 80)
        }
    }
}
