/*
 * Fills device rows from NamePair items, showing only each pair's second component as the row
 * title. The first component is not displayed.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.model2.NamePair
import app.ui.base.binding.BindingAdapter
import app.viewbindings.WifiHolder

class WifiDeviceAdapter  : BindingAdapter<NamePair>() {
    inner class WifiDeviceViewHolder(
        view: View
    ) : BindingViewHolder(view) {
        override fun bindData(data: NamePair) {
            with(data) {
                (binding as WifiHolder).title.text = second
            }
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Each new holder wraps a freshly inflated row that is not attached to the parent, so
        // RecyclerView controls when it joins the list.
        val itemView = inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false)
        return WifiDeviceViewHolder(itemView)
    }
}
