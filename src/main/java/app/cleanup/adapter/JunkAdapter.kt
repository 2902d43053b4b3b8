/*
 * Binds MediaGroup rows into the cleanup_item_junk_classify layout, showing each group's name, its
 * size as a formatted value and unit, and its selection state as the icon background. Taps on the
 * icon go through a debounced listener to the view holder. The holder looks up the item at its
 * layout position and passes the view, position and item to the adapter's itemClickListener, if
 * one is set.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.route.nav.setOnDebouncedClickListener
import app.cylelor.ui.model.MediaGroup
import com.xuandroidaar.xrnctspark.R
import app.cleanup.res.databinding.JunkItemViews
import app.ui.base.binding.BindingAdapter
import app.common.lib.util.file.format.FileSizeFormatter

class JunkAdapter(
) : BindingAdapter<MediaGroup>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return JunkViewHolder(inflater.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class JunkViewHolder(itemView: View) : BindingViewHolder(itemView), View.OnClickListener {

        init {
            // The cast assumes the base holder's binding is JunkItemViews for this layout. Only
            // the icon gets a click listener, so taps elsewhere on the row do nothing.
            with(binding as JunkItemViews) {
                icon.setOnDebouncedClickListener(this@JunkViewHolder)
            }
        }

        override fun bindData(item: MediaGroup) {
            with(binding as JunkItemViews) {
                if (item.selected) {
                    icon.setBackgroundResource(R.drawable.cleanup_box_round_sel)
                } else {
                    icon.setBackgroundResource(R.drawable.cleanup_box_round_nor)
                }
                title.text = item.name
                // The value and unit from FileSizeFormatter are joined with no separator.
                size.text = "${oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 13)}${FileSizeFormatter.formatValue(item.size)}${FileSizeFormatter.formatUnit(item.size)}"
            }
        }

        override fun onClick(v: View) {
            itemClickListener?.onItemClick(
                v,
                layoutPosition,
                this@JunkAdapter.adapter.items()[layoutPosition] as MediaGroup
            )
        }

    }

}
