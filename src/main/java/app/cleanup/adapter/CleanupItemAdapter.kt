/*
 * Binds TypedItem entries into rows inflated from one layout, each showing a label, a description
 * and an action view whose look depends on the item's payload. onCreateViewHolder inflates a row
 * and wraps it in ItemViewHolder, and bindData fills it in. The click handler is set once per
 * holder in init. On click it looks up the item at the holder's current position and forwards it
 * to itemClickListener, if one is set.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.cleanup.views.ItemViews
import app.cylelor.ui.model.TypedItem
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.util.codec.ByteStringDecoder
import app.util.codec.ByteStringDecoderB
import app.util.format.FileSizeFormatter

class CleanupItemAdapter :
    BindingAdapter<TypedItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = inflater.inflate(R.layout.cleanup_item_menu, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {

        override fun bindData(item: TypedItem) {
            (binding as ItemViews).cardBackground.setBackgroundResource(item.code)

            val select = item.payload

            // Items without a recorded value are shown as plain, non-clickable rows
            if (select == null || select.timestamp == 0L) {
                (binding as ItemViews).timeText.text = item.label
                (binding as ItemViews).actionText.text = ByteStringDecoderB.decode(byteArrayOf(), 39)
                (binding as ItemViews).actionText.background = null
                // Both branches set the action background and clickable state because a recycled
                // holder keeps whatever the previous bind left on it.
                itemView.isClickable = false
            } else {
                (binding as ItemViews).timeText.text = buildString {
                    append(item.label).append(ByteStringDecoder.decode(byteArrayOf(), 23))
                    // The timestamp goes through FileSizeFormatter twice, value then unit, so the
                    // text reads label, decoded text, number, unit.
                    FileSizeFormatter.run { append(formatValue(select.timestamp)).append(formatUnit(select.timestamp))}
                }
                itemView.isClickable = true
                (binding as ItemViews).actionText.text = ByteStringDecoder.decode(byteArrayOf(), 97)
                (binding as ItemViews).actionText.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            (binding as ItemViews).descriptionText.text = item.description
        }

        init {
            itemView.setOnDebouncedClick { clicked ->
                itemClickListener?.let {
                    // The position is read at click time rather than bind time so it matches the
                    // row's current place in the list. The cast assumes every adapter item is a
                    // TypedItem.
                    val position = layoutPosition
                    val item = getAdapter().getItems()[position] as TypedItem
                    it.onItemClick(clicked, position, item)
                }
            }
        }

    }

}
