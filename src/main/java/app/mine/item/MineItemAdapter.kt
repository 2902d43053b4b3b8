/*
 * Shows a list of SessionInfo rows, inflating mine_item_menu for each. Each view holder forwards
 * debounced clicks to the adapter's click listener with the clicked view, its position and its
 * item. bindData hands the item to the binding, then picks by the item's type either a Lottie
 * animation or a static drawable, hiding the other view.
 */
package app.mine.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import app.feature.mine.databinding.MineItemMenuBinding
import app.model.SessionInfo
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter

class MineItemAdapter : BindingAdapter<SessionInfo>() {

    /**
     * Passing false keeps the inflated view detached, so RecyclerView can attach it itself.
     */
    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return MineItemViewHolder(
            layoutInflater.inflate(
                R.layout.mine_item_menu,
                parent,
                false
            )
        )
    }

    inner class MineItemViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            // The position and item are read when the click happens, not when the holder is bound,
            // so they match the row's current place in the layout.
            itemView.setOnDebouncedClick { v ->
                this@MineItemAdapter.onItemClickListener?.onItemClick(
                    v,
                    layoutPosition,
                    this@MineItemAdapter.adapter.getItems()[layoutPosition] as SessionInfo
                )
            }
        }

        /**
         * The binding is cast on every use, so it must come from mine_item_menu. A type outside 0
         * to 5 matches no branch and leaves both views as they were.
         */
        override fun bindData(item: SessionInfo) {
            (binding as MineItemMenuBinding).setItem(item)
            // The item type selects either a Lottie animation or a static icon.
            when (item.type) {
                // The first value is the animation handed to setAnimation, and the second is the
                // image assets folder.
                0 -> showLottie(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 182),
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 222)
                )

                1 -> showIcon(
                    R.drawable.mine_icon_lottery_card
                )

                2 -> showLottie(
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 131),
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 244)
                )

                3 -> showIcon(
                    R.drawable.mine_icon_phrase
                )

                4 -> showIcon(
                    R.drawable.mine_icon_setting
                )
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }

        /**
         * Both visibilities are set because a recycled holder may still show the Lottie view from
         * an earlier row.
         */
        fun showIcon(resId: Int) {
            (binding as MineItemMenuBinding).lottieView.visibility = View.GONE
            (binding as MineItemMenuBinding).iconView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).iconView.setImageResource(resId)
        }

        /**
         * The assets folder is set before setAnimation, so images that the animation references
         * are looked up there.
         */
        fun showLottie(res: String, imageAssetsFolder: String) {
            (binding as MineItemMenuBinding).iconView.visibility = View.GONE
            (binding as MineItemMenuBinding).lottieView.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).lottieView.imageAssetsFolder = imageAssetsFolder
            (binding as MineItemMenuBinding).lottieView.setAnimation(res)
        }
    }
}
