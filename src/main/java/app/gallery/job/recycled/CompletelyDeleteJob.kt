/*
 * Permanently removes a PreviewEntity taken from the job's value holder. On the IO dispatcher it
 * deletes the file named by title, and only if that succeeds does it delete the database row.
 */
package app.gallery.job.recycled

import app.gallery.entity.PreviewEntity
import app.util.async.Condition
import app.gallery.viewmodel.GalleryViewModel2
import app.lib.common.util.file.io.FileUtils
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(
    var jobData: Condition.ValueHolder
) : Condition {
    override fun check(): Boolean {
        val entity = jobData.value

        if (entity is PreviewEntity) {
            GlobalScope.launch(Dispatchers.IO) {
                val result = FileUtils.delete(entity.title)
                if (result) {
                    GalleryViewModel2(GalleryDataBase.get().galleryDao()).delete(entity)
                }
            }
        }

        // This returns true immediately, including when the value is not a PreviewEntity.
        return true
    }
}
