/*
 * Shows PreviewEntity items as image tiles. Each holder loads the entity's title value through
 * Glide with a one-third-size thumbnail pass and a center crop. An action icon appears only when
 * the entity's path matches the value computed in bindData. Taps on that icon go to a separate
 * ItemClickListener, which reaches back through outerAdapter for the listener and the item.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutRes
import app.gallery.entity.PreviewEntity
import com.app.gallery.databinding.ItemGalleryPreviewBinding
import app.ui.base.binding.BindingAdapter
import app.gallery.base.adapter.listener.ItemClickListener
import com.bumptech.glide.Glide

class GalleryPreviewAdapter : BindingAdapter<PreviewEntity>() {

    /**
     * Exposes the inherited itemClickListener so the separate ItemClickListener class can read it
     * from outside the adapter.
     */
    val listener: ItemClickListener<PreviewEntity>?
        get() = itemClickListener

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val rootView = inflater.inflate(LayoutRes.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(rootView)
    }

    inner class GalleryViewHolder(itemView: View) : BindingViewHolder(itemView) {

        // The adapter that owns this holder, used by the click listener
        val outerAdapter: GalleryPreviewAdapter
            get() = this@GalleryPreviewAdapter

        override fun bindData(any: PreviewEntity) {
            val vb = binding as ItemGalleryPreviewBinding
            vb.run {
                Glide.with(previewImage)
                    .load(any.title).thumbnail(0.33f)
                    .centerCrop()
                    .into(previewImage)
            }

            // The click handler is attached only in this branch; the else branch hides the icon,
            // so a reused holder never shows a stale icon.
            if (any.path == oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 16)) {
                vb.actionIcon.visibility = View.VISIBLE
                vb.actionIcon.setOnClickListener(ItemClickListener(this))
            } else {
                vb.actionIcon.visibility = View.GONE
            }
        }
    }
}
