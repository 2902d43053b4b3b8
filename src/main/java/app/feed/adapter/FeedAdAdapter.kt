package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.di.factory.FeedItem
import com.xuandroidaar.xrnctspark.R.id as IdRes
import com.xuandroidaar.xrnctspark.R.layout as LayoutRes
import app.strings.StringDecoder
import codec.ByteStringDecoder
import com.drakeet.multitype.ItemViewBinder

class FeedAdAdapter(
    private val clickListener: ItemClickListener
) : ItemViewBinder<FeedItem, FeedAdAdapter.FeedAdViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedAdViewHolder {
        val view = inflater.inflate(
            LayoutRes.nf__item_new_feed_ad, parent, false
        )
        return FeedAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeedAdViewHolder, item: FeedItem) {
        if (getPosition(holder) == -1) return
        
        item.attachView(holder.itemView)
        holder.item = item

        holder.titleView.text = item.title
        holder.sourceView.text = StringDecoder.decode(byteArrayOf(), 78)
        holder.dateView.text = ByteStringDecoder.decode(byteArrayOf(), 205)

        val images = item.pages
        holder.thumbnailView.visibility = View.VISIBLE
        if (images.isNotEmpty()) {
            images[0].bind(holder.thumbnailView)
        }
    }

    inner class FeedAdViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(IdRes.title)
        val sourceView: TextView = itemView.findViewById(IdRes.from)
        val dateView: TextView = itemView.findViewById(IdRes.date)
        val thumbnailView: ImageView = itemView.findViewById(IdRes.image1)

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
