/*
 * Binds EmptyTyped rows into the mine_item_menu_apk layout for a RecyclerView. Each view holder
 * forwards debounced row clicks to the adapter's itemClickListener, passing the clicked position
 * and item. On bind, each holder hands the item to ApkItemBinding, and rows of type 0 also hide
 * iconSlot and show the mine_icon_god_of_wealth drawable in godIcon.
 */
package app.mine.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.mine.databinding.ApkItemBinding
import app.model.EmptyTyped
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter

class ApkMenuAdapter : BindingAdapter<EmptyTyped>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_apk, group, false)
        return ApkViewHolder(view)
    }

    inner class ApkViewHolder(view: View) : BindingViewHolder(view) {

        init {
            view.setOnDebouncedClick { clicked ->
                val listener = itemClickListener
                if (listener != null) {
                    val pos = layoutPosition
                    val item = this@ApkMenuAdapter.adapter.items[pos]
                    listener.onItemClick(clicked, pos, item as EmptyTyped)
                }
            }
        }

        override fun bindData(item: EmptyTyped) {
            val data = item as EmptyTyped
            (binding as ApkItemBinding).bind(data)

            if (data.type == 0) {
                val resId = R.drawable.mine_icon_god_of_wealth
                (binding as ApkItemBinding).iconSlot.setVisibility(View.GONE)
                (binding as ApkItemBinding).godIcon.setVisibility(View.VISIBLE)
                (binding as ApkItemBinding).godIcon.setImageResource(resId)
            }
        }
    }
}
