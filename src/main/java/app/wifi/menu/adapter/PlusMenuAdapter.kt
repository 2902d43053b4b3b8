/*
 * Binds rows of the plus menu much as the header menu does. The title comes from the ScenesManager
 * scene for the item's type when one is registered, or from the item itself when it is a
 * FeatureItem. Debounced clicks report the row's position and item to itemListener. No background
 * depends on position here.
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
import app.core.wifi.main.databinding.PlusHolderViews
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class PlusMenuAdapter(val itemListener: ItemClickListener<UpdateConfig>) : BindingAdapter<UpdateConfig>() {

    inner class PlusMenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            view.setOnDebouncedClick {
                // The position is taken when the click fires, and the item is fetched from
                // adapter.items at that index.
                val position = layoutPosition
                val item = adapter.items[position] as UpdateConfig
                itemListener.onItemClick(it, position, item)
            }
        }

        override fun bindData(itemData: UpdateConfig) {
            val item = ScenesManager.getInstance().getScene(itemData.type)
            // When there is neither a scene nor a FeatureItem, no icon is set, so a recycled row
            // keeps the icon it showed before.
            if (item == null) {
                // No registered scene: fall back to the item's own data
                if (itemData is FeatureItem) {
                    (binding as PlusHolderViews).icon.setImageResource(itemData.sessionCount)
                    (binding as PlusHolderViews).title.text = itemData.getTitle()
                } else {
                    (binding as PlusHolderViews).title.text =
                            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 195)
                }
            } else {
                (binding as PlusHolderViews).icon.setImageResource(itemData.sessionCount)
                (binding as PlusHolderViews).title.text = item.state.title
            }
        }
    }

    /**
     * Each holder is inflated from wifi_item_menu_home_plus and is not attached to parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            PlusMenuViewHolder(inflater.inflate(R.layout.wifi_item_menu_home_plus, parent, false))
}
