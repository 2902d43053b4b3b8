/*
 * Adapter for the news row with a title, a subtitle and three images, whose holders reach their
 * views through NewsThreeImageViews. bindData writes an ItemInfo's code and category into the two
 * texts and loads images from its tags list. It then hands a ViewBundle of the row's views to the
 * item's cache callback.
 */
package app.dp.ui.news.content.newsitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.databinding.BindingAdapter
import app.databinding.item.NewsThreeImageViews
import app.log.image.ImageRequestHandler
import app.session.model.ItemInfo
import app.session.model.ViewBundle
import com.xuandroidaar.xrnctspark.R

// The news row with three images.
class BaseController(val category: String) : BindingAdapter<ItemInfo>() {
    inner class ThreeImageViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * Built on the first bind and reused on later binds, so the bundle always lists this
         * holder's views whichever item it is showing.
         */
        val itemLazy = lazy {
            val views = binding as NewsThreeImageViews
            ViewBundle(category, view.rootView, arrayListOf<View>(views.title, views.image1, views.image2, views.image3), arrayListOf())
        }

        override fun bindData(data: Any) {
            data as ItemInfo
            val views = binding as NewsThreeImageViews
            views.title.text = data.code
            views.subtitle.text = data.category
            val images = data.tags.orEmpty()
            // A tag list shorter than three is padded with empty strings. For example, one tag
            // loads image1 from it and passes "" for image2 and image3.
            listOf(views.image1, views.image2, views.image3).forEachIndexed { index, imageView ->
                ImageRequestHandler.getInstance().loadWithDefaults(imageView, images.getOrElse(index) { "" })
            }
            // The callback is skipped when the item has no cache.
            data.cache?.accept(itemLazy.value)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ThreeImageViewHolder(inflater.inflate(R.layout.news_item_news_three, parent, false))
    }
}
