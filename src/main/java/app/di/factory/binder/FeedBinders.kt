package app.di.factory.binder

import app.di.factory.FeedItem
import app.feed.adapter.DefaultImageFeedAdapter
import app.feed.adapter.FeedAdAdapter
import app.feed.adapter.ItemClickListener
import app.feed.adapter.ItemTypeFactory
import app.feed.adapter.MultiImageFeedAdapter
import app.feed.adapter.SingleImageFeedAdapter
import app.feed.adapter.VideoAdapter
import app.feed.adapter.ViewTypeResolver
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

// The news list's row binders under the names the list page registers them by.
typealias TextFeedBinder = DefaultImageFeedAdapter
typealias LargeImageFeedBinder = FeedAdAdapter
typealias VideoFeedBinder = VideoAdapter
typealias FeedTypeMapper = ItemTypeFactory

// The image rows bind any item; the list registers them for its news rows.
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SingleImageFeedBinder(listener: ItemClickListener) =
    SingleImageFeedAdapter(listener) as ItemViewBinder<FeedItem, *>

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ThreeImageFeedBinder(listener: ItemClickListener) =
    MultiImageFeedAdapter(listener) as ItemViewBinder<FeedItem, *>

// Picks each news row's binder by its type and images.
class FeedClassLinker(mapper: FeedTypeMapper) : KotlinClassLinker<FeedItem> {
    private val resolver = ViewTypeResolver(mapper)

    @Suppress("UNCHECKED_CAST")
    override fun index(position: Int, item: FeedItem): KClass<out ItemViewDelegate<FeedItem, *>> =
        resolver.invoke(position, item) as KClass<out ItemViewDelegate<FeedItem, *>>
}
