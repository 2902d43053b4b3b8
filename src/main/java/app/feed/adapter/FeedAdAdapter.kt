/*
 * Displays feed ad items as rows in a multitype list. onCreateViewHolder inflates the row layout,
 * and the holder looks up its views once. onBindViewHolder fills those views and records the item
 * on the holder. The holder's click listener later reads that item and passes it to the
 * ItemClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.di.factory.FeedItem
import app.strings.StringDecoder
import codec.ByteStringDecoder
import com.drakeet.multitype.ItemViewBinder
import com.xuandroidaar.xrnctspark.R

class FeedAdAdapter(
    private val clickListener: ItemClickListener
) : ItemViewBinder<FeedItem, FeedAdAdapter.FeedAdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedAdViewHolder {
        val view = inflater.inflate(
            R.layout.nf__item_new_feed_ad, parent, false
        )
        return FeedAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedAdViewHolder, item: FeedItem) {
        // A holder with no adapter position (-1) is left unbound.
        if (getPosition(holder) == -1) return
        
        item.attachView(holder.itemView)
        holder.item = item

        holder.titleView.text = item.title
        // Source and date come from fixed decoded strings, not from the item.
        holder.sourceView.text = StringDecoder.decode(byteArrayOf(), 78)
        holder.dateView.text = ByteStringDecoder.decode(byteArrayOf(), 205)

        val images = item.pages
        // The thumbnail is made visible even with no pages, in which case no image is bound.
        holder.thumbnailView.visibility = View.VISIBLE
        if (images.isNotEmpty()) {
            images[0].bind(holder.thumbnailView)
        }
    }

    inner class FeedAdViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val sourceView: TextView = itemView.findViewById(R.id.from)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val thumbnailView: ImageView = itemView.findViewById(R.id.image1)

        init {
            itemView.setOnClickListener { v ->
                val currentItem = item as? FeedItem
                if (currentItem != null) {
                    clickListener.onItemClick(currentItem, v)
                }
            }
        }
    }
}
