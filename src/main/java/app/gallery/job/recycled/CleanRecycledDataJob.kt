/*
 * Removes stored gallery entries older than seven days, deleting each one's file and database row
 * on the IO dispatcher. When any were removed, it then sends an event carrying the count. check
 * builds a view model over the gallery DAO, launches the work and returns true at once, before the
 * coroutine finishes.
 */
package app.gallery.job.recycled

import android.util.Log
import app.cache.debug.EventBroadcaster
import app.util.async.Condition
import app.ui.text.DayCalculator
import app.gallery.viewmodel.GalleryViewModel2
import app.lib.common.util.file.io.FileUtils
import app.support.helper.core.ErrorMessageDecoder
import app.support.strings.codec.impl.SceneStringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import core.text.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleanRecycledDataJob : Condition {
    override fun check(): Boolean {
        val roomViewModel = GalleryViewModel2(
            GalleryDataBase.get()
                .galleryDao()
        )

        GlobalScope.launch(Dispatchers.IO) {
            val list = roomViewModel.dao.getAll()

            Log.d(
                SceneStringDecoder.decode(byteArrayOf(), 113),
                SceneStringDecoder.decode(byteArrayOf(), 209) + list.size
            )

            var count = 0
            list.forEach {
                //　over 7 days
                if (DayCalculator.daysSince(it.size) > 7) {
                    Log.d(
                        ByteStringDecoder.decode(byteArrayOf(), 205),
                        SceneStringDecoder.decode(byteArrayOf(), 156) + it.title
                    )
                    count++
                    FileUtils.delete(it.title)
                    roomViewModel.delete(it)
                }
            }

            // pass on how many files were removed
            if (count > 0) {
                val countStr = count.toString()
                val params = ErrorMessageDecoder.createParams(byteArrayOf(), 148, countStr)
                // The count is placed in the created params and again under a second key.
                params.put(ByteStringDecoder.decode(byteArrayOf(), 218), countStr)
                ErrorMessageDecoder.sendEvent(byteArrayOf(), 209, EventBroadcaster.shared, params)
            }
        }

        return true
    }

}
