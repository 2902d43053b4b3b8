/*
 * Builds a single NavItem page from the files returned by MediaStoreHelper.querySAFFiles, wrapping
 * each GalleryItem in a MediaItem. It adds up each item's position into the page's timestamp, then
 * passes the page to the consumer once. clearPages removes nothing and always reports success.
 */
package app.cache.loader

import app.cache.source.PageSource
import app.core.di.AppComponentHolder
import app.media.gallery.GalleryItem
import app.media.video.MediaStoreHelper
import app.model3.MediaItem
import app.model3.NamePair
import app.model3.NavItem
import app.util.text.ByteStringDecoder
import common.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class CachePageLoader : PageSource() {
    public override fun loadPages(cb: Consumer<NavItem>): Boolean {
        val navItem = NavItem(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 124),
            ByteStringDecoder.decode(byteArrayOf(), 10),
            null,
            0L,
            NamePair(
                StringDecoder.decodeString(byteArrayOf(), 37),
                ByteStringDecoder.decode(byteArrayOf(), 6)
            ),
            null,
            0
        )
        val helper: MediaStoreHelper = MediaStoreHelper()
        val gallery: List<GalleryItem> = helper.querySAFFiles(
            AppComponentHolder.baseAppComponent.context,
            StringDecoder.decodeString(byteArrayOf(), 48), 1, Int.MAX_VALUE
        )
        var totalBytes = 0L
        val items: MutableList<MediaItem> = ArrayList()
        // The cast needs querySAFFiles to return an ArrayList, or it throws ClassCastException; an
        // empty result gives a page with no children and timestamp 0.
        for (g in gallery as ArrayList<GalleryItem>) {
            // A null duration becomes 0L and a null subtitle becomes "", while position is copied
            // as is.
            val mt = MediaItem(
                null,
                0,
                1,
                StringDecoder.decodeString(byteArrayOf(), 104),
                ByteStringDecoder.decode(byteArrayOf(), 141),
                g.duration ?: 0L,
                g.position,
                g.subtitle ?: "",
                g, 0,
                null
            )
            items.add(mt)
            // For example, positions 100 and 250 give totalBytes 350, which becomes
            // navItem.timestamp.
            totalBytes += g.position
        }
        navItem.children = items
        navItem.timestamp = totalBytes
        cb.accept(navItem)
        return true
    }

    public override fun clearPages(parent: NavItem): Boolean {
        // Nothing is deleted here, so the page's items stay where they are.
        return true
    }
}
