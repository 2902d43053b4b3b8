/*
 * Binds menu header rows. Each row shows an icon and title for an UpdateConfig. The title comes
 * from the scene that ScenesManager returns for the item's type when one is registered, and
 * otherwise from the item itself if it is a FeatureItem. Debounced clicks report the row's
 * position and item to itemListener. The first three positions also get their own circle
 * backgrounds.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.route.nav.setOnDebouncedClick
import app.flashlight.catalog.item.FeatureItem
import app.model2.UpdateConfig
import app.ui.base.binding.BindingAdapter
import app.core.ui.base.listener.ItemClickListener
import com.xuandroidaar.xrnctspark.R
import app.core.wifi.main.databinding.MenuHolderViews
import app.support.android.res.util.ext.getDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuHeaderAdapter(val itemListener: ItemClickListener<UpdateConfig>) : BindingAdapter<UpdateConfig>() {

    inner class MenuHeaderViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setOnDebouncedClick {
                // The position is read when the click fires rather than at bind time, and the item
                // is then fetched from adapter.items at that index and cast to UpdateConfig.
                val position = layoutPosition
                val item = adapter.items[position] as UpdateConfig
                itemListener.onItemClick(it, position, item)
            }
        }

        override fun bindData(itemData: UpdateConfig) {
            // When a scene exists, only its title is used; the icon still comes from
            // itemData.sessionCount in that branch and in the FeatureItem branch, while the
            // remaining branch sets no icon.
            val item = ScenesManager.getInstance().getScene(itemData.type)
            if (item == null) {
                // No registered scene: fall back to the item's own data
                if (itemData is FeatureItem) {
                    (binding as MenuHolderViews).icon.setImageResource(itemData.sessionCount)
                    (binding as MenuHolderViews).title.text = itemData.getTitle()
                } else {
                    (binding as MenuHolderViews).title.text =
                            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 93)
                }
            } else {
                (binding as MenuHolderViews).icon.setImageResource(itemData.sessionCount)
                (binding as MenuHolderViews).title.text = item.state.title
            }

            // The first three rows each get their own circle background
            when (layoutPosition) {
                0 -> (binding as MenuHolderViews).circle.background = R.drawable.bg_circle_one.getDrawable()
                1 -> (binding as MenuHolderViews).circle.background = R.drawable.bg_circle_two.getDrawable()
                // Positions from 3 on match no branch, so their circle background stays as
                // inflated or as last set on a recycled view.
                2 -> (binding as MenuHolderViews).circle.background = R.drawable.bg_circle_three.getDrawable()
            }
        }
    }

    /**
     * The row is inflated from wifi_item_menu_header without attaching it to parent, leaving
     * attachment to the list.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            MenuHeaderViewHolder(inflater.inflate(R.layout.wifi_item_menu_header, parent, false))
}
