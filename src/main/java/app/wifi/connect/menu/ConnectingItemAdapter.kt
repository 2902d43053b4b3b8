/*
 * Shows TypedItem rows in a RecyclerView, inflating one connecting layout per row. The holder
 * hands each item to the row's binding, then writes the row's adapter position back onto that
 * item.
 */
package app.wifi.connect.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BindingAdapter
import com.xuandroidaar.xrnctspark.R
import app.wifi.databinding.ConnectingBinder
import app.timeline.model.TypedItem

class ConnectingItemAdapter : BindingAdapter<TypedItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        // Passing false keeps the inflated view detached, so the RecyclerView can attach it
        // itself.
        val binding = inflater.inflate(
            R.layout.wifi_item_connecting,
            group, false
        )
        return ConnectingViewHolder(binding)
    }

    inner class ConnectingViewHolder(binding: View) : BindingViewHolder(binding) {
        override fun bindData(item: TypedItem) {
            val data = item as TypedItem
            (binding as ConnectingBinder).bind(data)
            // The position is written on every bind, so it holds the row index from the most
            // recent bind.
            data.position = adapterPosition
        }
    }
}
