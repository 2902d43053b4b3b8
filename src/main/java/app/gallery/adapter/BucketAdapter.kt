/*
 * Shows MediaItem entries as bucket rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout and wraps it in a BucketViewHolder, and that holder's bindData fills the cover, title and
 * thumbnail badge from the item. Clicks pass through a debounced handler to the adapter's optional
 * listener. The holder reads the clicked item back from adapter.data at its current layout
 * position.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.gallery.DrawableRes
import app.gallery.ui.LayoutRes
import com.app.gallery.databinding.ItemBucketBinding
import com.app.gallery.model.MediaItem
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.album.kit.list.ItemBinder
import app.net.util.DensityUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide

class BucketAdapter : BindingAdapter<MediaItem>() {

    /**
     * The listener is read on every click, so it can be set or replaced after holders exist; while
     * it is null, clicks do nothing.
     */
    var listener: ItemBinder.ItemClickListener<MediaItem>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val rootView = inflater.inflate(LayoutRes.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(rootView)
    }

    inner class BucketViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setOnDebouncedClick { v ->
                listener?.onItemClick(v, layoutPosition, adapter.data[layoutPosition] as MediaItem)
            }
        }

        override fun bindData(any: MediaItem) {
            val d300: Int = DensityUtils.px(300f)
            val options = RoundedCorners(DensityUtils.px(8f))
            // These options are rebuilt on each bind; override makes Glide load the cover at d300
            // by d300, rounded by the px value of 8.
            val placeholderOptions = RequestOptions()
                .transform(options)
                .override(d300, d300)

            val vb = binding as ItemBucketBinding
            // A null or empty folder string shows the empty view and skips loading; otherwise the
            // folder value itself is the source Glide loads.
            if (any.folder.isNullOrEmpty()) {
                vb.emptyView.visibility = View.VISIBLE
                vb.coverLayout.visibility = View.GONE
            } else {
                vb.emptyView.visibility = View.GONE
                vb.coverLayout.visibility = View.VISIBLE
                Glide.with(vb.coverImage)
                    .asDrawable()
                    .load(any.folder)
                    .apply(placeholderOptions)
                    .placeholder(DrawableRes.cleanup_gallery_images_placeholder)
                    .error(DrawableRes.cleanup_gallery_images_placeholder)
                    .into(vb.coverImage)
            }

            vb.titleText.text = any.title
            // Both branches set visibility because a recycled holder would otherwise keep the
            // previous item's badge state.
            if (any.hasThumbnail()) {
                vb.thumbnailView.visibility = View.VISIBLE
            } else {
                vb.thumbnailView.visibility = View.GONE
            }
        }
    }
}
