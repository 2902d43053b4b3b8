/*
 * Displays video feed items as rows in a multitype list. The holder looks up its views once at
 * creation. Binding copies the title, source and date from the item and shows the first page as
 * the thumbnail. It also records the item so the holder's click listener can pass it to the
 * ItemClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.di.factory.FeedItem
import app.ui.fontscale.FontScaler
import com.drakeet.multitype.ItemViewBinder
import com.xuandroidaar.xrnctspark.R

class VideoAdapter(
    private val clickListener: ItemClickListener
) : ItemViewBinder<FeedItem, VideoAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoViewHolder {
        val view = inflater.inflate(
            R.layout.nf__item_new_feed_video,
            parent, false
        )
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, item: FeedItem) {
        // A holder with no adapter position (-1) is left unbound.
        if (getPosition(holder) == -1) return
        
        item.attachView(holder.itemView)
        holder.item = item

        holder.titleView.text = item.title
        holder.sourceView.text = item.source
        holder.dateView.text = item.date

        val images = item.pages
        holder.thumbnailView.visibility = View.VISIBLE
        if (images.isNotEmpty()) {
            images[0].bind(holder.thumbnailView)
            // The FontScaler is attached only when a first page exists, so items with no pages
            // leave it unattached.
            holder.actions.attachTo(holder.itemView)
        }
    }

    inner class VideoViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val sourceView: TextView = itemView.findViewById(R.id.from)
        val dateView: TextView = itemView.findViewById(R.id.date)
        val thumbnailView: ImageView = itemView.findViewById(R.id.image1)
        /**
         * Each holder has one FontScaler, reused across rebinds.
         */
        val actions = FontScaler()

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
