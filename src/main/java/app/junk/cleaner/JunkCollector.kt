/*
 * Runs one junk pass on AppScope.dispatcher: it walks the cleaner's page sources, loads each
 * source's pages and tries to delete every child media item. Only items whose deletion succeeded
 * reach the callback. The cleaner's running flag gates each source and its scanning flag blocks a
 * concurrent pass.
 */
package app.junk.cleaner

import android.util.Log
import app.model3.MediaItem
import app.util.text.codec.scene.SceneStringDecoder
import core.concurrent.AppScope
import kotlinx.coroutines.withContext
import support.text.ByteStringDecoder

suspend fun collectJunk(cleaner: JunkCleaner, callback: (itemm: MediaItem) -> Unit) {
    withContext(AppScope.dispatcher) {
        if (cleaner.items.isNullOrEmpty()) {
            Log.d(SceneStringDecoder.decode(byteArrayOf(), 4), ByteStringDecoder.decode(byteArrayOf(), 185))
            return@withContext
        }
        // Returns early when another pass has already set scanning.
        if (cleaner.scanning.get()) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 245), SceneStringDecoder.decode(byteArrayOf(), 161))
            return@withContext
        }
        for (item in cleaner.items) {
            if (cleaner.running.get()) {
                cleaner.scanning.set(true)
                // A null page yields no children, so nothing is deleted for it.
                item.loadPages {
                    for (mediaItem in it?.children.orEmpty()) {
                        if (JunkCleaner.tryDelete(cleaner, mediaItem)) {
                            callback(mediaItem)
                        }
                    }
                }
            }
        }
        // Cleared after the loop whether or not any source ran.
        cleaner.scanning.set(false)
    }
}
