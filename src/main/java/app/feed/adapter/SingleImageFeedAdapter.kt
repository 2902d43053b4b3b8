/*
 * Binds feed items into a row with a title, source, date label and one image, and creates its view
 * holder from the single-image layout. onBindViewHolder fills the text views, binds the first
 * image binder and attaches the holder's exposureTracker. Clicks hand the bound FeedItem to
 * itemClickListener.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.FeedItem
import app.list.binder.AnyItemBinder
import app.ui.fontscale.FontScaler
import com.xuandroidaar.xrnctspark.R
import strings.ByteStringDecoder

class SingleImageFeedAdapter(
    val itemClickListener: ItemClickListener
) : AnyItemBinder() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as SingleImageViewHolder).run {
            val feedItem = item as FeedItem
            // A holder without an adapter position is left unbound.
            if (getPosition(this) == RecyclerView.NO_POSITION) return
            feedItem.run {
                initView(holder.itemView)
                holder.item = this
                titleView.text = title
                fromView.text = from
                dateView.text = ByteStringDecoder.decode(byteArrayOf(), 203)
                imageBinders.run {
                    // The image is made visible even when there are no binders. Only the first
                    // binder is bound, and exposureTracker is attached only when at least one
                    // binder exists.
                    imageView.visibility = View.VISIBLE
                    if (isNotEmpty()) {
                        get(0).bind(imageView)
                        exposureTracker.attachTo(itemView)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nf__item_new_feed_image, parent, false)
        return SingleImageViewHolder(view)
    }

    inner class SingleImageViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageView: ImageView = view.findViewById(R.id.image1)
        val exposureTracker = FontScaler()

        init {
            // The listener is skipped when item is not a FeedItem, for example before the first
            // bind.
            view.setOnClickListener { this@SingleImageFeedAdapter.itemClickListener?.onItemClick(item as? FeedItem ?: return@setOnClickListener, it) }
        }
    }
}
