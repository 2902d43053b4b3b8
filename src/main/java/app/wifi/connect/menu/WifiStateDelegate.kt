/*
 * Shows WifiState values as list rows: each row inflates wifi_item_wifi_state and gets message
 * text chosen by the state's ordinal, and some ordinals also show a clickable title text. Taps on
 * the title are debounced and passed to the adapter's listener along with the view, the position
 * and the state. Every text comes from one of two decoder objects, each called with a number that
 * differs from case to case.
 */
package app.wifi.connect.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.wifi.databinding.WifiStateBinding
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.listener
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.WifiState
import guard.strings.KeyedStringDecoder

class WifiStateDelegate :
    BindingAdapter<WifiState>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wifi_item_wifi_state, group, false)
        return WifiStateViewHolder(view)
    }

    inner class WifiStateViewHolder(view: View) : BindingViewHolder(view) {
        /**
         * The click handler is set once per holder, not on each bind, so at tap time it looks up
         * the current item in adapter.items by layoutPosition instead of keeping a bound item;
         * when listener is null the tap does nothing.
         */
        init {
            (mBinding as WifiStateBinding).titleText.setOnDebouncedClick {
                listener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as WifiState
                )
            }
        }

        /**
         * Every branch sets both messageText and the title's visibility, so a recycled row never
         * keeps the previous item's visibility. Only ordinals 3, 5 and 6 show the title and set
         * new text on it; the other branches hide it and leave its old text in place.
         */
        override fun bindData(item: WifiState) {
            // Message text and action button depend on the state's ordinal
            when (item.ordinal) {
                0 -> {
                    (mBinding as WifiStateBinding).messageText.text = KeyedStringDecoder.decode(byteArrayOf(), 11)
                    (mBinding as WifiStateBinding).titleText.visibility = View.GONE
                }
                1 -> {
                    (mBinding as WifiStateBinding).messageText.text = ByteStringDecoder.decode(byteArrayOf(), 20)
                    (mBinding as WifiStateBinding).titleText.visibility = View.GONE
                }
                2 -> {
                    (mBinding as WifiStateBinding).messageText.text = ByteStringDecoder.decode(byteArrayOf(), 46)
                    (mBinding as WifiStateBinding).titleText.visibility = View.GONE
                }
                // One of the three cases where the title becomes visible, so the row answers taps
                // through the handler set in init.
                3 -> {
                    (mBinding as WifiStateBinding).messageText.text = ByteStringDecoder.decode(byteArrayOf(), 21)
                    (mBinding as WifiStateBinding).titleText.text = KeyedStringDecoder.decode(byteArrayOf(), 125)
                    (mBinding as WifiStateBinding).titleText.visibility = View.VISIBLE
                }
                4 -> {
                    (mBinding as WifiStateBinding).messageText.text = KeyedStringDecoder.decode(byteArrayOf(), 13)
                    (mBinding as WifiStateBinding).titleText.visibility = View.GONE
                }
                5 -> {
                    (mBinding as WifiStateBinding).messageText.text = KeyedStringDecoder.decode(byteArrayOf(), 50)
                    (mBinding as WifiStateBinding).titleText.text = ByteStringDecoder.decode(byteArrayOf(), 1)
                    (mBinding as WifiStateBinding).titleText.visibility = View.VISIBLE
                }
                6 ->{
                    (mBinding as WifiStateBinding).messageText.text = KeyedStringDecoder.decode(byteArrayOf(), 191)
                    (mBinding as WifiStateBinding).titleText.text = KeyedStringDecoder.decode(byteArrayOf(), 35)
                    (mBinding as WifiStateBinding).titleText.visibility = View.VISIBLE
                }
                else -> {

                    (mBinding as WifiStateBinding).messageText.text = ByteStringDecoder.decode(byteArrayOf(), 61)
                    (mBinding as WifiStateBinding).titleText.visibility = View.GONE
                }

            }

        }
    }

}
