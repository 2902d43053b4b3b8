/*
 * Binds MediaItem entries to gallery cells. Each cell shows a Glide-loaded cover and a badge set
 * by comparing the item's url with a decoded string. Clicks go to itemClickListener with the
 * position and the item.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutRes
import com.app.gallery.databinding.GalleryItemBinding
import app.gallery.model.MediaItem
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import com.bumptech.glide.Glide
import com.protect.scene.string.decoder.SceneStringDecoder

class GalleryAdapter : BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutRes.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // This is registered once per holder, so the position is read when the click happens.
            // With no listener set, the click is ignored.
            itemView.setOnDebouncedClick {
                itemClickListener?.apply {
                    val position = layoutPosition
                    onItemClick(it, position, getAdapter().getItems()[position] as MediaItem)
                }
            }
        }

        // 绑定视图与数据
        override fun bindData(item: MediaItem) {
            val imageView = (binding as GalleryItemBinding).coverView
            // The image comes from item.subtitle; a one-third-size thumbnail request shows until
            // the full image is ready.
            Glide.with(imageView)
                .asDrawable()
                .load(item.subtitle)
                .thumbnail(0.33f)
                .centerCrop()
                .into(imageView)
            // The badge shows only on an exact match. Both branches set visibility because
            // recycled holders keep the previous item's state.
            if (item.url == SceneStringDecoder.decodeString(
                    byteArrayOf(),
                    164,
                )
            ) {
                (binding as GalleryItemBinding).badgeView.visibility = View.VISIBLE
            } else {
                (binding as GalleryItemBinding).badgeView.visibility = View.GONE
            }
        }
    }
}
