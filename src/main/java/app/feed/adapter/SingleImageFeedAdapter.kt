package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.factory.FeedItem
import com.xuandroidaar.xrnctspark.R.id as IdRes
import com.xuandroidaar.xrnctspark.R.layout as LayoutRes
import app.list.binder.AnyItemBinder
import app.ui.fontscale.FontScaler
import strings.ByteStringDecoder

class SingleImageFeedAdapter(
    val itemClickListener: ItemClickListener
) : AnyItemBinder() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as SingleImageViewHolder).run {
            val feedItem = item as FeedItem
            if (getPosition(this) == RecyclerView.NO_POSITION) return
            feedItem.run {
                initView(holder.itemView)
                holder.item = this
                titleView.text = title
                fromView.text = from
                dateView.text = ByteStringDecoder.decode(byteArrayOf(), 203)
                imageBinders.run {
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
        val view = inflater.inflate(LayoutRes.nf__item_new_feed_image, parent, false)
        return SingleImageViewHolder(view)
    }

    inner class SingleImageViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(IdRes.title)
        val fromView: TextView = view.findViewById(IdRes.from)
        val dateView: TextView = view.findViewById(IdRes.date)
        val imageView: ImageView = view.findViewById(IdRes.image1)
        val exposureTracker = FontScaler()

        init {
            view.setOnClickListener { this@SingleImageFeedAdapter.itemClickListener?.onItemClick(item as? FeedItem ?: return@setOnClickListener, it) }
        }
    }
}
