package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.gallery.dao.PreviewDao
import app.gallery.entity.PreviewEntity

// The recycle bin's rows: photos are the rows without a media type, videos the rows with one.
class GalleryViewModel2(val dao: PreviewDao) {

    val photos: LiveData<List<PreviewEntity>> = dao.getAllLive().map { list -> list.filter { !it.hasPath } }

    val videos: LiveData<List<PreviewEntity>> = dao.getAllLive().map { list -> list.filter { it.hasPath } }

    fun insert(item: PreviewEntity): Long = dao.insert(item)

    fun delete(item: PreviewEntity) = dao.deleteById(item.id)
}
