/*
 * Queries the media store for media records and publishes them as children of a single navigation
 * entry. loadPages builds the entry, asks MediaStoreHelper for records using the application
 * context, converts each record to a MediaItem, and sets the entry's timestamp to the sum of
 * record positions. clearPages does no work and returns true.
 */
package app.cache.loader

import app.base.di.AppComponentHolder
import app.cache.source.PageSource
import app.media.video.MediaStoreHelper
import app.model3.MediaItem
import app.model3.NavItem
import app.model3.NamePair
import io.reactivex.rxjava3.functions.Consumer

@OptIn(ExperimentalStdlibApi::class)
class ItemLoader : PageSource() {
    override fun loadPages(consumer: Consumer<NavItem>): Boolean {
        val item = NavItem(
            2,
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 117),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 136),
            null,
            timestamp = 0L,
            NamePair(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 12),
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 26)
            ),
            null,
            0
        )
        run {
            val mediaStoreHelper = MediaStoreHelper()
            // The context comes from AppComponentHolder, so that holder must be initialised before
            // this runs; Int.MAX_VALUE is passed as the final argument.
            val records = mediaStoreHelper.queryMediaItems(
                AppComponentHolder.baseAppComponent.context,
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 106),
                1,
                Int.MAX_VALUE
            )
            records.map {
                // A null duration becomes 0 and a null subtitle becomes an empty string, and the
                // original record is kept as the last argument.
                MediaItem(
                    null,
                    0,
                    1,
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 115),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 74),
                    it.duration ?: 0L,
                    it.position,
                    it.subtitle ?: "",
                    it
                )
            }.also {
                item.children = it
                // For example, positions 10 and 30 give 40, and no records give 0.
                item.timestamp = records.sumOf { record -> record.position }
            }
        }
        // The entry is emitted even when the query returned nothing.
        consumer.accept(item)
        return true
    }

    override fun clearPages(item: NavItem): Boolean {
        return true
    }
}
