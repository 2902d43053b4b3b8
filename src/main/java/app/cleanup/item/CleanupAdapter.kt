/*
 * Shows a list of TypeTag items as rows inflated from one layout, each with an icon, a title, a
 * subtitle and an action button. onCreateViewHolder builds a CleanupViewHolder, whose init sets
 * the button's click handler once. Each click is forwarded to itemClickListener together with the
 * item at the row's current position. bindData chooses the icon and texts by comparing the tag's
 * type with string values returned by helper calls.
 */
package app.cleanup.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xuandroidaar.xrnctspark.R
import com.app.feature.cleanup.databinding.CleanupItemBinding
import app.model2.TypeTag
import app.route.nav.setOnDebouncedClick
import app.ui.base.binding.BindingAdapter

class CleanupAdapter : BindingAdapter<TypeTag>() {

    /**
     * The view is inflated with attachToRoot set to false because the RecyclerView attaches each
     * row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.cleanup_item_point, group, false)
        return CleanupViewHolder(view)
    }

    inner class CleanupViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The handler is set once per holder, and recycled holders show different items, so
            // the item is looked up at click time rather than captured at bind time.
            binding.actionButton.setOnDebouncedClick {
                if (itemClickListener != null) {
                    // layoutPosition is read when the click happens, so the item taken from
                    // adapter.items is the one the row shows at that moment.
                    val pos = layoutPosition
                    itemClickListener!!.onItemClick(it, pos, this@CleanupAdapter.adapter.items[pos] as TypeTag)
                }
            }
        }

        override fun bindData(data: TypeTag) {
            val tag: TypeTag = data as TypeTag
            // Each item type gets its own icon, title and subtitle
            when (tag.type) {
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 248) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    mBinding.title.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 83)
                    mBinding.subtitle.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 218)
                }
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 89) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    mBinding.title.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 115)
                    mBinding.subtitle.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 6)
                }
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 125) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 49)
                    mBinding.subtitle.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 37)
                }
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 58) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 223)
                    mBinding.subtitle.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 238)
                }
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 58) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    mBinding.title.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 172)
                    mBinding.subtitle.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 83)
                }
            }
        }
    }
}
