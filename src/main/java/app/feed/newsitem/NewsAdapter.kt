/*
 * Supplies a RecyclerView adapter for the news items of one category. Each holder writes an
 * ItemInfo's code, label and category into three text views. It then passes a ViewBundle of those
 * views to the item's cache consumer.
 */
package app.feed.newsitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.base.ui.databinding.BindingAdapter
import app.databinding.item.NewsViews
import app.session.model.ItemInfo
import app.session.model.ViewBundle

class NewsAdapter(val category: String) : BindingAdapter<ItemInfo>() {
  inner class NewsViewHolder(view: View) : BindingViewHolder(view) {

    // Built once per holder and handed to the item's cache consumer on every bind.
    val itemLazy = lazy {
      val title = (binding as NewsViews).title
      val subTitle = (binding as NewsViews).label
      val content = (binding as NewsViews).subtitle
      ViewBundle(category, view.rootView, arrayListOf<View>(title, subTitle,content), arrayListOf())
    }
    override fun bindData(data: Any) {
      // A bind with anything other than an ItemInfo throws ClassCastException here.
      data as ItemInfo
      (binding as NewsViews).title.text=data.code
      (binding as NewsViews).label.text=data.label
      (binding as NewsViews).subtitle.text=data.category
      // A null cache skips the hand-off; otherwise the first access builds the bundle from the
      // already-set binding, and later binds reuse it.
      data.cache?.accept(itemLazy.value)
    }
  }

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    return NewsViewHolder(inflater.inflate(R.layout.news_item_news, parent, false))
  }
}
