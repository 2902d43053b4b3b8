/*
 * Chooses the class for a list item. As a two-argument function object, it can be passed wherever
 * an (Int, ItemInfo) lambda is expected, and the position is ignored.
 */
package app.dp.ui.setup

import app.session.model.ItemInfo
import app.dp.ui.news.content.newsitem.BaseController
import app.feed.newsitem.NewsAdAdapter
import app.feed.newsitem.NewsAdapter
import app.feed.newsitem.NewsImageAdapter
import app.feed.newsitem.NewsVideoAdapter
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

// Picks the item class from the item type, or from the number of tags.
object FragmentFactory : Lambda<KClass<*>>(2), (Int, ItemInfo) -> KClass<*> {
    override fun invoke(pos: Int, item: ItemInfo): KClass<*> {
        return when (item.type) {
            3 -> NewsVideoAdapter::class
            4 -> NewsAdAdapter::class
            else -> {
                // Null tags count as zero, so type 1 with 2 tags gives NewsImageAdapter and with 5
                // tags gives BaseController.
                val tagCount = item.tags?.size ?: 0
                if (tagCount >= 3) BaseController::class
                else if (tagCount > 0) NewsImageAdapter::class
                else NewsAdapter::class
            }
        }
    }
}
