/*
 * Checks that GalleryRepository.getBuckets, run against the fake media store, leaves
 * GalleryViewModel.folderItems holding only the two catch-all albums when no media row can be
 * read.
 */
package app.gallery.viewmodel

import android.os.Looper
import app.media.video.FakeMediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryRepositoryTest {

    @Test
    fun b29_albumListHasTheAllPhotosAndAllVideosAlbumsWhenRowsCannotBeRead() {
        FakeMediaStore.register()
        val repository = GalleryRepository()
        // The view model is made before the load, and its folderItems is read only after the main
        // looper idles.
        val model = GalleryViewModel(repository)

        runBlocking { repository.getBuckets(RuntimeEnvironment.getApplication()) }
        // Idling the main looper lets a value posted to folderItems arrive.
        shadowOf(Looper.getMainLooper()).idle()

        // Every column name is hidden (""), so no row is read: the list keeps the two catch-all albums.
        val albums = model.folderItems.value!!
        // Both catch-all albums carry Int.MIN_VALUE as their path.
        assertEquals(listOf(Int.MIN_VALUE.toString(), Int.MIN_VALUE.toString()), albums.map { it.path })
        assertEquals(2, albums.size)
    }
}
