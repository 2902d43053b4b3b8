/*
 * Shows a list of NamePair values with one text row each: onCreateViewHolder inflates the
 * device-detail row layout into a WifiDeviceHolder, whose bindData fills its name view.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BindingAdapter
import app.main.home.LayoutIds
import app.model2.NamePair
import app.main.home.databinding.ScenesItemWifiDeviceDetailBinding

class WifiDeviceDetailAdapter : BindingAdapter<NamePair>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return WifiDeviceHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, parent, false))
    }

    inner class WifiDeviceHolder(itemView: View) : BindingViewHolder(itemView) {

        /**
         * Only the pair's second value is displayed; its first value is not read here.
         */
        override fun bindData(item: NamePair) {
            (binding as ScenesItemWifiDeviceDetailBinding).name.text = item.second
        }
        
    }

}
