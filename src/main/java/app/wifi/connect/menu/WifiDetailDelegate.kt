/*
 * Shows LabelEntry items as list rows: each row is inflated from wifi_item_detail, and on bind the
 * item gets its adapter position before it becomes the DialogTextBaseBinding view model.
 */
package app.wifi.connect.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.wifi.databinding.DialogTextBaseBinding
import app.timeline.model.LabelEntry
import app.ui.base.binding.BindingAdapter

class WifiDetailDelegate: BindingAdapter<LabelEntry>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wifi_item_detail, group, false)
        return WifiDetailViewHolder(view)
    }
    inner class WifiDetailViewHolder(view: View) :
        BindingViewHolder(view) {

        override fun bindData(item: LabelEntry) {
            // The position is written into the item on every bind, so a rebound or moved row
            // refreshes the index the item carries.
            item.index = adapterPosition
            (mBinding as DialogTextBaseBinding).setViewModel(item)

        }
    }
}
