/*
 * Supplies a RecyclerView adapter for news items that carry an image. Each holder shows an
 * ItemInfo's code and category as text and loads the item's first tag as an image URL. It then
 * passes a ViewBundle of the title, subtitle and image views to the item's cache consumer when one
 * is set.
 */
package app.feed.newsitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.base.ui.databinding.BindingAdapter
import app.databinding.item.NewsImageViews
import app.log.image.ImageRequestHandler
import app.session.model.ItemInfo
import app.session.model.ViewBundle

class NewsImageAdapter(val category: String) : BindingAdapter<ItemInfo>() {
  inner class NewsImageViewHolder(view: View) : BindingViewHolder(view) {
    // Built once per holder and handed to the item's cache consumer on every bind.
    val itemLazy = lazy {
      val title = (binding as NewsImageViews).title
      val subtitle = (binding as NewsImageViews).subtitle
      val image = (binding as NewsImageViews).image
      ViewBundle(category, view.rootView, arrayListOf<View>(title, subtitle,image), arrayListOf())
    }
    override fun bindData(data: Any) {
      data as ItemInfo
      (binding as NewsImageViews).title.text=data.code
      (binding as NewsImageViews).subtitle.text=data.category

      // Null or empty tags give an empty URL; for tags ["a", "b"] the URL is "a" and later tags
      // are ignored.
      val imageUrl = data.tags?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""
      ImageRequestHandler.getInstance().loadWithDefaults((binding as NewsImageViews).image, imageUrl)
      data.cache?.accept(itemLazy.value)
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    // Inflated with attachToRoot false, since the RecyclerView attaches holder views itself.
    return NewsImageViewHolder(inflater.inflate(R.layout.news_item_news_image, parent, false))
  }
}
