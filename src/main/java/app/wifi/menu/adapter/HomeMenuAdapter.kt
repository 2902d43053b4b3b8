/*
 * Shows a list of UpdateConfig menu entries as rows built from one layout, filling icon, title and
 * subtitle, and passes debounced row taps to the listener given to the constructor. Each holder
 * looks up its item in the adapter's items by layout position when tapped, so every position must
 * hold an UpdateConfig. Binding uses scene state from ScenesManager first, then FeatureItem data,
 * and otherwise sets only the title.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.flashlight.catalog.item.FeatureItem
import app.model2.UpdateConfig as MenuEntry
import app.model2.UpdateConfig
import com.xuandroidaar.xrnctspark.R
import app.core.module.wifi.databinding.MenuItemViews
import app.core.ui.adapter.AdapterListeners.ItemClickListener
import app.ui.base.binding.BindingAdapter
import app.route.nav.setOnDebouncedClick
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomeMenuAdapter(
    private val listener: ItemClickListener<UpdateConfig> // 菜单点击回调
) : BindingAdapter<UpdateConfig>() {

    /**
     * The row is inflated without attaching it to parent, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MenuViewHolder(inflater.inflate(R.layout.wifi_item_menu_home, parent, false))

    inner class MenuViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The handler is set once per holder and reads layoutPosition at tap time, so a
            // recycled holder reports the entry it currently shows.
            view.setOnDebouncedClick {
                val pos = layoutPosition
                val item = adapter.items[pos] as UpdateConfig
                listener.onItemClick(it, pos, item) // 回调点击事件
            }
        }

        override fun bindData(item: MenuEntry) {
            // A non-null scene for item.type takes priority over the FeatureItem branch, even when
            // the item is a FeatureItem.
            val sceneWidget = ScenesManager.instance.getScenes(item.type)
            if (sceneWidget != null) {
                (binding as MenuItemViews).icon.setImageResource(item.sessionCount)
                (binding as MenuItemViews).title.text = sceneWidget.state.title
                (binding as MenuItemViews).subtitle.text = sceneWidget.state.subtitle

            } else if (item is FeatureItem) {
                (binding as MenuItemViews).icon.setImageResource(item.sessionCount)
                (binding as MenuItemViews).title.text = item.getTitle()
                // 按功能类型显示副标题
                (binding as MenuItemViews).subtitle.text = when (item.type) {
                    // Types 111, 411, 511, 711, 211, 611 and 311 each get their own subtitle; any
                    // other type gets an empty subtitle.
                    111 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 43)
                    411 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 145)
                    511 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 147)
                    711 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 222)
                    211 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 215)
                    611 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 90)
                    311 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 47)
                    else -> ""
                }
            } else {
                (binding as MenuItemViews).title.text =
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 190)
            }
        }
    }
}
