/*
 * Binds preview entities into RecyclerView rows showing a thumbnail, a checked state taken from
 * the shared ItemRepository list, a day-count text and an optional badge. Clicks on the whole row
 * go to the base adapter's itemClickListener, while clicks on the inner container go to this
 * adapter's listener.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutRes
import app.gallery.ui.ResourceIds
import app.gallery.entity.PreviewEntity
import app.gallery.databinding.ItemRecycledBinding
import app.util.async.ItemRepository
import app.ui.text.DayCalculator
import app.protect.strings.codec.core.StringDecoder
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import com.bumptech.glide.Glide

class CleanupAdapter : BindingAdapter<PreviewEntity>() {

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Receives clicks on the row's container view only; while it is null, those clicks do nothing.
     */
    var listener: OnItemClickListener<PreviewEntity>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(LayoutRes.cleanupx_item_recycled, parent, false)
        return ItemViewHolder(v)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The position is read when the click happens rather than at bind time, so the item
            // looked up matches the row's current place in the list.
            itemView.setOnDebouncedClick { view ->
                itemClickListener?.onItemClick(view, layoutPosition, adapter.items()[layoutPosition] as PreviewEntity)
            }

            (binding as ItemRecycledBinding).container.setOnDebouncedClick { view ->
                listener?.onItemClick(view, layoutPosition, adapter.items()[layoutPosition] as PreviewEntity)
            }
        }

        /**
         * Checked state is read at bind time, so a row must be rebound before a selection change
         * shows.
         */
        override fun bindData(data: PreviewEntity) {
            val mediaData = data as PreviewEntity
            // Items in the repository's current list are shown as checked
            if (ItemRepository.instance.liveItems.value?.contains(mediaData) == true) {
                (binding as ItemRecycledBinding).checkbox.setBackgroundResource(ResourceIds.cleanupx_checkbox_selected)
            } else {
                (binding as ItemRecycledBinding).checkbox.setBackgroundResource(ResourceIds.cleanupx_checkbox_unselected)
            }
            // Text is set only when size is non-null; size goes through DayCalculator.daysSince
            // and a decoded suffix is appended.
            mediaData.size?.let {
                (binding as ItemRecycledBinding).sizeText.text =
                    "${DayCalculator.daysSince(it)}${StringDecoder.decode(byteArrayOf(), 153)}"
            }
            Glide.with((binding as ItemRecycledBinding).thumbnail).asDrawable().load(mediaData.title)
                .into((binding as ItemRecycledBinding).thumbnail)
            // The badge shows only when path equals a decoded constant; otherwise GONE removes it
            // from layout.
            if (mediaData.path == StringDecoder.decode(byteArrayOf(), 135)) {
                (binding as ItemRecycledBinding).badge.visibility = View.VISIBLE
            } else {
                (binding as ItemRecycledBinding).badge.visibility = View.GONE
            }
        }
    }

}
