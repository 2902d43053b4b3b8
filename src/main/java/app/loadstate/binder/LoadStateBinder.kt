package app.loadstate.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.loadstate.item.LoadStateItem
import com.drakeet.multitype.ItemViewBinder
import com.xuandroidaar.xrnctspark.R

// Shows the failed load's row; a tap on it loads again.
class LoadStateBinder(
    private val host: Fragment,
    private val retry: View.OnClickListener
) : ItemViewBinder<LoadStateItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            minHeight = resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material)
            setText(R.string.news_feed_retry)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: LoadStateItem) {
        holder.itemView.setOnClickListener(if (host.isAdded) retry else null)
    }
}
