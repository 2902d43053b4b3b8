/*
 * Renders a RecyclerView menu in which each row shows an icon and a title chosen by the item's
 * numeric type. The adapter inflates one row layout and wraps it in an inner view holder. The
 * holder registers a debounced click that reports the clicked item to the adapter's listener. On
 * bind, a `when` on `ClipItem.type` sets a fixed drawable and fills the title from a byte-decoding
 * call or an inline XOR loop.
 */
package app.wifi.connect.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BindingAdapter
import app.route.nav.setOnDebouncedClick
import com.xuandroidaar.xrnctspark.R
import app.wifi.databinding.WifiIconTextBaseBinding
import app.timeline.model.ClipItem
import app.text.codec.core.impl.SceneStringDecoder
import media.image.load.ext.ComparisonUtil
import shared.strings.StringDecoder

/**
 * Item storage, the click listener and the binding lookup come from `BindingAdapter`, so this
 * class adds only row creation and binding.
 */
class WifiMenuAdapter :
    BindingAdapter<ClipItem>() {
    
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so the parent only supplies layout params, because RecyclerView
        // adds the row view itself.
        val view = inflater.inflate(
            R.layout.wifi_item_dialog_menu,
            viewGroup,
            false
        )
        return MenuViewHolder(view)
    }

    /**
     * Inner so the click handler can read the enclosing adapter's `itemClickListener`.
     */
    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The position and item are read when the click fires, not at bind time, so a row that
            // has since moved still reports its current item; the cast fails if a stored item is
            // not a `ClipItem`.
            setOnDebouncedClick(view) { itemView: View ->
                itemClickListener?.onItemClick(itemView, 
                    layoutPosition, 
                    adapter.items[layoutPosition] as ClipItem)
            }
        }

        /**
         * Only the listed type codes change the row; any other type leaves the icon and title the
         * recycled holder last showed, and every branch assumes `mBinding` is a
         * `WifiIconTextBaseBinding`.
         */
        override fun bindData(clipItem: ClipItem) {
            when (clipItem.type) {
                4 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_speed_up
                        )
                    }
                    // Decoded in place: each byte is XOR-ed with the one before it, the first with a fixed key
                    val bytes = byteArrayOf()
                    // The walk runs from the last byte down so each byte is combined with a
                    // neighbour that is still encoded; for example [5, 6] becomes [5, 3] and then,
                    // after the key step, [56, 3].
                    var i = bytes.size - 1
                    while (i >= 1) {
                        val previous = i - 1
                        bytes[i] = (bytes[i].toInt() xor bytes[previous].toInt()).toByte()
                        i = previous
                    }
                    // The loop never runs for fewer than two bytes, and this guard stops an empty
                    // array from failing on index 0.
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 61).toByte()
                    (mBinding as WifiIconTextBaseBinding).titleText.text = String(bytes, Charsets.UTF_8)
                }
                
                // Same pattern as the other branches: a fixed drawable, then a title from
                // `StringDecoder` with its own number argument.
                9 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_signal_boost
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = StringDecoder.decodeString(
                        byteArrayOf(),
                        231
                    )
                }
                
                11 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_security
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = StringDecoder.decodeString(
                        byteArrayOf(),
                        93
                    )
                }
                
                // This branch and the next two differ from the `StringDecoder` branches only in
                // using `SceneStringDecoder` for the title.
                12 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_speed_test
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = SceneStringDecoder.decodeString(
                        byteArrayOf(),
                        25
                    )
                }
                
                1006 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_report_fishing
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = SceneStringDecoder.decodeString(
                        byteArrayOf(),
                        174
                    )
                }
                1008 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_password_connect
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = SceneStringDecoder.decodeString(
                        byteArrayOf(),
                        133
                    )
                }
                
                // Switches back to `StringDecoder`, as does the final branch.
                1005 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_hotspot_info
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = StringDecoder.decodeString(
                        byteArrayOf(),
                        20
                    )
                }
                
                // Last listed type; the `when` has no else branch, so nothing runs after it for
                // unmatched codes.
                1007 -> {
                    (mBinding as WifiIconTextBaseBinding).iconView.let {
                        ComparisonUtil.setIcon(
                            it, 
                            R.drawable.wifi_icon_pop_disconnect
                        )
                    }
                    (mBinding as WifiIconTextBaseBinding).titleText.text = StringDecoder.decodeString(
                        byteArrayOf(),
                        149
                    )
                }
            }
        }
    }
}
