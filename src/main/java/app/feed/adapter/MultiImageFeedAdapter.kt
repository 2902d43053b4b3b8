/*
 * Binds feed items into a row with a title, source, date and up to three images, and creates that
 * row's view holder. onCreateViewHolder inflates the layout, and the holder sizes the image row
 * once from the screen width. onBindViewHolder then fills the text, binds one image binder per
 * image slot and attaches the holder's exposureTracker. Clicks pass the bound FeedItem to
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
import app.util.ScreenMetrics
import com.xuandroidaar.xrnctspark.R
import kotlin.math.roundToInt

class MultiImageFeedAdapter(
    val itemClickListener: ItemClickListener
) : AnyItemBinder() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as MultiImageViewHolder).run {
            val feedItem = item as FeedItem
            // Returns before touching any view when the holder has no adapter position, so nothing
            // is bound for it.
            if (getPosition(this) == RecyclerView.NO_POSITION) return
            feedItem.run {
                initView(holder.itemView)
                holder.item = this
                titleView.text = title
                fromView.text = from
                dateView.text = date
                imageBinders.run {
                    imageViews.forEachIndexed { index, imageView ->
                        if (index > lastIndex) {
                            imageView.visibility = View.INVISIBLE
                        } else {
                            imageView.visibility = View.VISIBLE
                            get(index).bind(imageView)
                        }
                    }
                }
                exposureTracker.attachTo(itemView)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.nf__item_new_feed_3, parent, false)
        return MultiImageViewHolder(view)
    }

    inner class MultiImageViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(R.id.title)
        val fromView: TextView = view.findViewById(R.id.from)
        val dateView: TextView = view.findViewById(R.id.date)
        val imageViews = arrayOf(
            view.findViewById<ImageView>(R.id.image1),
            view.findViewById<ImageView>(R.id.image2),
            view.findViewById<ImageView>(R.id.image3)
        )
        val exposureTracker = FontScaler()

        init {
            // Clicks made while item is not a FeedItem, such as before the first bind, return
            // without calling the listener.
            view.setOnClickListener { this@MultiImageFeedAdapter.itemClickListener?.onItemClick(item as? FeedItem ?: return@setOnClickListener, it) }
            val imageContainer = imageViews.first().parent as ViewGroup
            val params = imageContainer.layoutParams
            // Resizing is skipped when the container has no layout params.
            if (params != null) {
                // Three images share the screen width; the row height keeps a 1.4 width-to-height ratio
                val density = view.context.resources.displayMetrics.density
                // The screen width, minus 2 × 12dp and 2 × 4dp, is split in three. At 1080px and
                // density 3 this gives (1080 - 72 - 24) / 3 = 328, so the height is 328 / 1.4 ≈
                // 234.
                val imageWidth = ((ScreenMetrics.screenWidth() - (12 * density * 2).toInt() - density * 4 * 2) / 3f).roundToInt()
                params.height = (imageWidth / 1.4f).roundToInt()
                imageContainer.layoutParams = params
            }
        }
    }
}
