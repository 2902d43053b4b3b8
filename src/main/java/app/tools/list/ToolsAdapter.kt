/*
 * Supplies RecyclerView rows for `FeatureItem` entries. Each row is inflated from one item layout
 * and wrapped in an `ItemViewHolder`, which passes clicks to the adapter's listener along with the
 * item at the clicked position. The row is bound by choosing a title and background colour from
 * the item's type. Icons come from `item.sessionCount`, but the type 511 row shows a
 * closed-flashlight drawable while `TorchController` reports the torch off.
 */
package app.tools.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.main.databinding.ItemBinding
import app.flashlight.catalog.item.FeatureItem
import app.flashlight.control.TorchController
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter
import app.ui.base.binding.listener
import app.protect.text.codec.bytes.ByteStringDecoder
import com.xuandroidaar.xrnctspark.R
import imageload.core.request.views.load
import stringguard.runtime.StringDecoder

/**
 * This class only creates and fills holders; the `listener` and the `items()` list it reads come
 * from outside it.
 */
class ToolsAdapter : BindingAdapter<FeatureItem>() {

    /**
     * `attachToRoot` is false, so the parent only supplies layout params; RecyclerView attaches
     * the view itself and rejects a view that already has a parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_tools_item_menu, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The click handler is set once per holder rather than on every bind, so it looks up
            // the item by `layoutPosition` when the click happens instead of capturing the bound
            // item; with no listener set, a click does nothing.
            itemView.setOnDebouncedClick { view ->
                listener?.let { clickListener ->
                    val position = layoutPosition
                    // Example: tapping the third row gives position 2, so the listener receives
                    // the view, 2 and `items()[2]` cast to `FeatureItem`.
                    clickListener.onItemClick(view, position, adapter.items()[position] as FeatureItem)
                }
            }
        }

        /**
         * The icon is loaded from `sessionCount` before the type switch, so every type shows it
         * unless its branch loads something else.
         */
        override fun bindData(item: FeatureItem) {
            (mBinding as ItemBinding).icon.load(item.sessionCount)

            // Title and tile colour depend on the tool type
            when (item.type) {
                // Each branch sets both title and background, so a recycled holder never keeps the
                // previous item's text or colour. The decoded colour must be text that
                // `Color.parseColor` accepts, or binding throws `IllegalArgumentException`.
                111 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 229))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 178)))
                }
                211 -> {
                    (mBinding as ItemBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 220))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 167)))

                }
                311 -> {
                    (mBinding as ItemBinding).title.setText(ByteStringDecoder.decode(byteArrayOf(), 24))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 113)))

                }
                411 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 199))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 151)))

                }
                // Torch state is read only during binding, so after it changes the icon updates
                // only when this row is bound again.
                511 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 103))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 51)))

                    // The icon follows the TorchController state
                    if (TorchController.isTorchOn) {
                        (mBinding as ItemBinding).icon.load(item.sessionCount)
                    } else {
                        (mBinding as ItemBinding).icon.load(R.drawable.cleanup_icon_tools_flashlight_close)
                    }

                }
                611 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 50))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 33)))

                }
                711 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 226))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 25)))

                }
                // Any type not matched by these cases falls to the else branch, which still sets a
                // title and a colour.
                811 -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 126))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 171)))

                }
                else -> {
                    (mBinding as ItemBinding).title.setText(StringDecoder.decodeString(byteArrayOf(), 250))
                    (mBinding as ItemBinding).background.setBackgroundColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 150)))

                }
            }

        }

    }

}
