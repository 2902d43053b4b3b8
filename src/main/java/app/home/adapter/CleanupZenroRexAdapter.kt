/*
 * Shows one junk-detail row per SceneBinding, filling the icon, title, optional subtitle and
 * formatted size from item.info. Taps on the select icon are passed to the adapter's listener
 * together with the row position and the item at that position. The item is read back from
 * adapter.items() when the tap happens, not stored when the row is bound.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.feature.LayoutIds
import app.cleaner.feature.databinding.CleanupZenroRexBinding
import app.model2.SceneBinding
import app.route.nav.setOnDebouncedClickListener
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.listener
import app.common.util.format.file.size.FileSizeFormatter

class CleanupZenroRexAdapter : BindingAdapter<SceneBinding>() {
    public override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, parent, false)
        return ZenroRexViewHolder(view)
    }

    inner class ZenroRexViewHolder(itemView: View) :
        BindingViewHolder(itemView), View.OnClickListener {
        init {
            // The holder is its own click listener, so debounced taps on the select icon arrive in
            // onClick below.
            setOnDebouncedClickListener((binding as CleanupZenroRexBinding).selectIcon, this)
        }

        override fun bindData(item: SceneBinding) {
            (binding as CleanupZenroRexBinding).setItem(item)
            (binding as CleanupZenroRexBinding).appIcon.setImageDrawable(item.info.icon)
            (binding as CleanupZenroRexBinding).titleText.text = item.info.title

            // The subtitle row is only shown when there is text for it
            val subtitle = item.info.pair?.second ?: ""
            // A null pair or a null second value falls back to an empty string and hides the row.
            // Both branches set visibility because a reused holder may still be showing an earlier
            // item's subtitle.
            if (subtitle.isNotEmpty()) {
                (binding as CleanupZenroRexBinding).subtitleText.visibility = View.VISIBLE
                (binding as CleanupZenroRexBinding).subtitleText.text = subtitle
            } else {
                (binding as CleanupZenroRexBinding).subtitleText.visibility = View.GONE
            }

            (binding as CleanupZenroRexBinding).sizeText.text = FileSizeFormatter.ZERO.format(item.info.size)
        }

        override fun onClick(v: View) {
            // With no listener set the tap is dropped. Otherwise the row's current layoutPosition
            // selects the item sent along with the tapped view.
            if (listener != null) {
                listener!!.onItemClick(v, layoutPosition, adapter.items()[layoutPosition] as SceneBinding)
            }
        }
    }
}
