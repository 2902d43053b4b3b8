/*
 * Describes a guide item that inflates the first-guide layout and passes debounced taps on its
 * image to an optional listener. Its placement and size values are fixed constants.
 */
package app.ui.guide.page

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding

import com.xuandroidaar.xrnctspark.R
import app.databinding.AwardItem
import app.route.nav.setOnDebouncedClick
import app.ui.guide.GuideItem

class ButtonPage(val clickListener: View.OnClickListener?) :GuideItem {

    // 设置偏移量
    override val offsetX: Int
        get() = 90
    override val offsetY: Int
        get() = -18

    override val spacing: Int
        get() = 4
    override val height: Int
        get() = 48

    override fun createView(inflater: LayoutInflater): View {
        // There is no parent here, so whoever calls createView positions and attaches the returned
        // root.
        val binding = ViewDataBinding.inflateInternal<AwardItem>(inflater, R.layout.quavilor_item_guide_first, null, false, null)
        // Debouncing keeps rapid repeat taps from reaching the listener, and a tap is dropped when
        // clickListener is null.
        setOnDebouncedClick(binding.guideImage) {
            clickListener?.onClick(it)
        }

        return binding.getRoot()
    }

}
