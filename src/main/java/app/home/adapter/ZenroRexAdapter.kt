/*
 * Lists Subscription items in the junk-detail parent row layout. bindData fills the row through
 * its binding, then puts the item's timestamp, formatted by FileSizeFormatter.ZERO, into the
 * title. Taps on the row or its icon are debounced and passed to the adapter's listener with the
 * view, position and item.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.route.nav.setOnDebouncedClickListener
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.listener
import app.common.util.format.text.size.FileSizeFormatter
import app.main.home.LayoutIds
import app.model2.Subscription
import app.main.home.databinding.CleanupItemJunkDetailParentBinding

class ZenroRexAdapter : BindingAdapter<Subscription>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ZenroRexHolder(inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent, parent, false))
    }

    inner class ZenroRexHolder(itemView: View) :
        BindingViewHolder(itemView), View.OnClickListener {

        /**
         * Registered once per holder, so it serves every item the holder binds later; both views
         * share onClick, which the passed view tells apart.
         */
        init {
            itemView.setOnDebouncedClickListener(this)
            (binding as CleanupItemJunkDetailParentBinding).icon.setOnDebouncedClickListener(this)
        }

        override fun bindData(item: Subscription) {
            (binding as CleanupItemJunkDetailParentBinding).bindItem(item)
            (binding as CleanupItemJunkDetailParentBinding).title.text = FileSizeFormatter.ZERO.format(item.timestamp)
        }

        override fun onClick(view: View) {
            // Does nothing without a listener; the item is looked up by layoutPosition at tap
            // time.
            listener?.apply {
                val position = layoutPosition
                onItemClick(view, position, adapter.items[position] as Subscription)
            }
        }
        
    }

}
