/*
 * Shows MediaItem previews in a RecyclerView. Each holder loads its thumbnail with Glide, shows or
 * hides a marker by url, and passes clicks with their position and item to itemClickListener.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutRes
import app.core.gallery.databinding.ItemGalleryPreviewBinding
import app.gallery.model.MediaItem
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter

/**
 * 预览Adapter
 */
class PreviewAdapter : BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself.
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, parent, false)
        return PreviewViewHolder(view)
    }

    inner class PreviewViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // Set once per holder, so the position and item are read at click time, not at bind
            // time.
            itemView.setOnDebouncedClick { clicked ->
                itemClickListener?.let {
                    val position = layoutPosition
                    val item = this@PreviewAdapter.adapter.dataSet[position] as MediaItem
                    it.onItemClick(clicked, position, item)
                }
            }
        }

        override fun bindData(data: MediaItem) {
            // The image comes from subtitle, and thumbnail(0.33f) first shows a one-third-size
            // load.
            com.bumptech.glide.Glide.with((binding as ItemGalleryPreviewBinding).previewThumb)
                .load(data.subtitle)
                .thumbnail(0.33f)
                .centerCrop()
                .into((binding as ItemGalleryPreviewBinding).previewThumb)
            // Both branches set visibility because a recycled holder keeps the previous item's
            // marker state.
            if (data.url == ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 53)) {
                (binding as ItemGalleryPreviewBinding).markView.visibility = View.VISIBLE
            } else {
                (binding as ItemGalleryPreviewBinding).markView.visibility = View.GONE
            }
        }
    }
}
