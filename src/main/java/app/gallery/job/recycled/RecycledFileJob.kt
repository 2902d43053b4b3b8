/*
 * Restores a PreviewEntity from the value holder by registering its file, named by title, with a
 * store and then deleting its database row, all synchronously within check.
 */
package app.gallery.job.recycled

import app.context2.ContextUtils
import app.gallery.entity.PreviewEntity
import app.util.async.Condition
import app.media.video.MediaStoreHelper
import app.media.video.VideoStore
import app.gallery.viewmodel.GalleryViewModel2
import app.support.strings.codec.impl.SceneStringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase

class RecycledFileJob(
    var jobData: Condition.ValueHolder
) : Condition {
    override fun check(): Boolean {
        val entity = jobData.value

        if (entity is PreviewEntity) {
            // An entity with a path goes to the media store; otherwise, one whose path starts with
            // the decoded prefix goes to the video store.
            if (entity.hasPath()) {
                MediaStoreHelper().addToMediaStore(
                    ContextUtils.getAppContext(), entity.title!!
                )

                GalleryViewModel2(GalleryDataBase.get().galleryDao()).delete(entity)
            } else if (entity.path?.startsWith(SceneStringDecoder.decode(byteArrayOf(), 69)) == true) {
                VideoStore().insertVideoFile(
                    ContextUtils.getAppContext(), entity.title!!
                )

                GalleryViewModel2(GalleryDataBase.get().galleryDao()).delete(entity)
            }
        }

        // Entities matching neither branch keep their row, and true is still returned.
        return true
    }
}
