/*
 * Binds NamedAction items to task rows. Each row shows the action's name as its title, and the
 * action's integer state decides whether an icon, a badge or neither indicator is visible.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.model2.NamedAction
import app.ui.base.binding.BindingAdapter
import app.viewbindings.TaskHolder

class TaskItemAdapter : BindingAdapter<NamedAction>() {
    inner class TaskViewHolder(
        view: View
    ) : BindingViewHolder(view) {
        override fun bindData(data: NamedAction) {
            with(data) {
                (binding as TaskHolder).title.text = name
                // State 2 shows only the badge, state 3 shows only the icon, and any other value
                // hides both. Every branch sets both views, so a recycled holder never keeps the
                // visibility left by a previous item.
                when (state) {
                    2 -> {
                        (binding as TaskHolder).icon.visibility = View.GONE
                        (binding as TaskHolder).badge.visibility = View.VISIBLE
                    }
                    3 -> {
                        (binding as TaskHolder).icon.visibility = View.VISIBLE
                        (binding as TaskHolder).badge.visibility = View.GONE
                    }
                    else -> {
                        (binding as TaskHolder).icon.visibility = View.GONE
                        (binding as TaskHolder).badge.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is inflated without attaching it to the parent, and RecyclerView adds it when
        // the holder is bound into place.
        val itemView = inflater.inflate(LayoutIds.scenes_item_task, parent, false)
        return TaskViewHolder(itemView)
    }
}
