/*
 * Maps an item's type string to the binder class that renders it.
 */
package app.feed.adapter

import app.di.factory.FeedItem
import app.strings.StringDecoder
import codec.ByteStringDecoder
import com.drakeet.multitype.ItemViewBinder
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

/**
 * Extends Lambda with arity 2 so the resolver can be passed as a two-argument function.
 */
class ViewTypeResolver(
    private val factory: ItemTypeFactory
) : Lambda<KClass<out ItemViewBinder<*, *>>>(2),
    (Int, FeedItem) -> KClass<out ItemViewBinder<*, *>> {

    override fun invoke(
        position: Int,
        item: FeedItem
    ): KClass<out ItemViewBinder<*, *>> {
        val type = item.type
        // Matches on the hash first, then confirms with equals
        when (type.hashCode()) {
            112202875 -> if (type == StringDecoder.decode(byteArrayOf(), 29)) return VideoAdapter::class
            100313435 -> if (type == ByteStringDecoder.decode(byteArrayOf(), 101)) return SingleImageFeedAdapter::class
            // This type goes to the factory, which decides by page count and preference.
            3377875 -> if (type == ByteStringDecoder.decode(byteArrayOf(), 187)) return factory.resolveHolderClass(item)
            3107 -> if (type == StringDecoder.decode(byteArrayOf(), 198)) return FeedAdAdapter::class
        }
        // Unmatched types, including hash matches that fail equals, fall back to the factory. The
        // position is never used.
        return factory.resolveHolderClass(item)
    }
}
