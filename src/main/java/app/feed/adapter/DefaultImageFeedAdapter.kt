/*
 * Binds one FeedItem per row, filling the title, source and date views that TextViewHolder looks
 * up once. A click on the row passes the bound item and the clicked view to clickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.factory.FeedItem
import app.di.factory.IdRes
import app.di.factory.LayoutRes
import com.drakeet.multitype.ItemViewBinder

// The plain news row: title, source and date.
class DefaultImageFeedAdapter(
    private val clickListener: ItemClickListener
) : ItemViewBinder<FeedItem, DefaultImageFeedAdapter.TextViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TextViewHolder =
        TextViewHolder(inflater.inflate(LayoutRes.nf__item_new_feed_text, parent, false))

    override fun onBindViewHolder(holder: TextViewHolder, item: FeedItem) {
        // Rows without an adapter position (-1) are left unbound.
        if (getPosition(holder) == -1) return
        item.attachView(holder.itemView)
        // The click handler reads this, so a recycled row reports whichever item was bound to it
        // last.
        holder.item = item
        holder.titleView.text = item.title
        holder.sourceView.text = item.from
        holder.dateView.text = item.date
    }

    inner class TextViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(IdRes.title)
        val sourceView: TextView = itemView.findViewById(IdRes.from)
        val dateView: TextView = itemView.findViewById(IdRes.date)

        init {
            // Does nothing until a FeedItem has been bound to this holder.
            itemView.setOnClickListener { v -> (item as? FeedItem)?.let { clickListener.onItemClick(it, v) } }
        }
    }
}
