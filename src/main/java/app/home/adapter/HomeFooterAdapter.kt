/*
 * Renders a RecyclerView footer row whose bound value is an integer count. The count is shown
 * inside a title line, and SpanHelper styles the count's digits within that title.
 */
package app.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.StringIds
import app.context2.ContextUtils
import app.net.util.SpanHelper
import app.ui.base.binding.BindingAdapter
import app.viewbindings.FooterHolder

class HomeFooterAdapter : BindingAdapter<Int>() {
    inner class FooterViewHolder(
        view: View
    ) : BindingViewHolder(view) {
        override fun bindData(data: Int) {
            val totalStr = data.toString()
            // The title joins the app name, the string returned by the helper call, the count, and
            // the literal suffix 天. For data 12, the text ends in "12天", and "12" becomes the word
            // passed for highlighting.
            val title = "${ContextUtils.getResources().getText(StringIds.app_name)}${ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 6)}${totalStr}天"
            (binding as FooterHolder).title.text = SpanHelper.highlightWordsStyle(title,
                arrayOf(totalStr), Color.parseColor(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 178)))
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false still applies the parent's layout params, and
        // RecyclerView attaches the view when the holder is placed.
        val itemView = inflater.inflate(LayoutIds.scenes_item_home_footer, parent, false)
        return FooterViewHolder(itemView)
    }
}
