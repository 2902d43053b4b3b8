/*
 * Lists WifiNetwork rows in a RecyclerView and turns taps into callbacks on the adapter's shared
 * itemClickListener. Each holder attaches its debounced click handlers once, at creation, to the
 * whole row and to its lock button. Both handlers look up the item at click time. On each bind,
 * the holder sets the network as the row's view model and picks a signal icon from two sets of
 * drawables, chosen by security type and signal level.
 */
package app.wifi.connect.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.receiver.WifiNetwork
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import com.xuandroidaar.xrnctspark.R
import app.wifi.databinding.WifiInfoItemBaseBinding as WifiInfoBinder

class WifiInfoAdapter : BindingAdapter<WifiNetwork>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup,
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(
            R.layout.wifi_item_wifi_info,
            group, false
        )
        return WifiInfoViewHolder(binding)
    }

    inner class WifiInfoViewHolder(binding: View) : BindingViewHolder(binding) {
        init {
            // A tap on the row does nothing while itemClickListener is null.
            binding.setOnDebouncedClick { view ->
                itemClickListener?.let {
                    // Reading layoutPosition at click time, rather than capturing it at bind,
                    // keeps the index and item in step with the current layout.
                    val layoutPosition = layoutPosition
                    val item = adapter.items[layoutPosition] as WifiNetwork
                    it.onItemClick(view, layoutPosition, item)
                }
            }
            (this.binding as WifiInfoBinder).lockButton.setOnDebouncedClick { view ->
                itemClickListener?.let {
                    // The lock button reports to the same listener, which can tell the two taps
                    // apart only by the view passed in.
                    val layoutPosition = layoutPosition
                    val item = adapter.items[layoutPosition] as WifiNetwork
                    it.onItemClick(view, layoutPosition, item)
                }
            }
        }

        override fun bindData(item: WifiNetwork) {
            val data = item as WifiNetwork
            (binding as WifiInfoBinder).setViewModel(data)
            // Only levels 1 to 4 get their own icon.
            val signalLevel = data.getSignalLevel()
            // Lock icons unless the security type is 1
            (binding as WifiInfoBinder).signalIcon.setImageResource(
                if (data.getSecurityType() != 1) {
                    // The suffix runs opposite to the level: security type 2 with level 1 gives
                    // lock_4, and level 4 gives lock_1.
                    when (signalLevel) {
                        1 -> R.drawable.wifi_icon_signal_lock_4
                        2 -> R.drawable.wifi_icon_signal_lock_3
                        3 -> R.drawable.wifi_icon_signal_lock_2
                        4 -> R.drawable.wifi_icon_signal_lock_1
                        else -> R.drawable.wifi_icon_signal_lock_0
                    }
                } else {
                    // A level of 0 or any value outside 1 to 4 falls to the _0 icon in either set.
                    when (signalLevel) {
                        1 -> R.drawable.wifi_icon_signal_unlock_4
                        2 -> R.drawable.wifi_icon_signal_unlock_3
                        3 -> R.drawable.wifi_icon_signal_unlock_2
                        4 -> R.drawable.wifi_icon_signal_unlock_1
                        else -> R.drawable.wifi_icon_signal_unlock_0
                    }
                }
            )
        }
    }
}
