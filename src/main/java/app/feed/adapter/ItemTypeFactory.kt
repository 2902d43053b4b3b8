/*
 * Picks the binder class for an item from its page count and a stored boolean preference.
 */
package app.feed.adapter

import app.di.factory.FeedItem
import app.kv.lite.KvPrefs
import com.drakeet.multitype.ItemViewBinder
import kotlin.reflect.KClass

class ItemTypeFactory {

    fun resolveHolderClass(item: FeedItem): KClass<out ItemViewBinder<*, *>> {
        // More than one page always selects the multi-image binder, without reading the
        // preference.
        return if (item.pages.size > 1) {
            MultiImageFeedAdapter::class
        } else {
            // Decodes the preference key in place
            val keyBytes = byteArrayOf()
            // Walks backward, XOR-ing each byte with the one before it, then XORs the first byte
            // with 114 to form the key.
            var index = keyBytes.size - 1
            while (index >= 1) {
                keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
                index--
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (114 xor keyBytes[0].toInt()).toByte()
            // A missing preference reads as false, which selects the default binder.
            val enabled = KvPrefs.instance.getBoolean(
                String(keyBytes, Charsets.UTF_8), false
            )

            if (enabled) {
                SingleImageFeedAdapter::class
            } else {
                DefaultImageFeedAdapter::class
            }
        }
    }
}
