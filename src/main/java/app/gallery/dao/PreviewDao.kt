/*
 * Insert, delete-by-id and read operations for PreviewEntity, with LiveData versions of the
 * all-rows and by-path queries.
 */
package app.gallery.dao

import androidx.lifecycle.LiveData
import app.gallery.entity.PreviewEntity

interface PreviewDao {

    fun insert(album: PreviewEntity): Long

    fun deleteById(id: Long)

    fun getAll(): List<PreviewEntity>

    fun getAllLive(): LiveData<List<PreviewEntity>>

    fun findByPathLive(path: String): LiveData<List<PreviewEntity>>

}
