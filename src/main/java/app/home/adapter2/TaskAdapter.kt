/*
 * Binds Task items to RecyclerView rows through the AnyItemBinder hooks: onCreateViewHolder
 * inflates a row into a TaskHolder that looks up its name, state icon and progress bar once, and
 * onBindViewHolder writes the name and picks the visible state view from task.state.
 */
package app.home.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao3.Task
import app.list.binder.AnyItemBinder
import com.xuandroidaar.xrnctspark.R

class TaskAdapter : AnyItemBinder() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Any
    ) {
        // This bare cast throws if the holder is not a TaskHolder, and otherwise smart-casts
        // holder so the lines below can reach its views.
        holder as TaskHolder
        val task = item as Task
        holder.name.text = task.name
        // Only state 3 shows the state icon; every other state shows the progress bar
        when (task.state) {
            2 -> {
                holder.state.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
            }
            3 -> {
                holder.state.visibility = View.VISIBLE
                holder.progress.visibility = View.GONE
            }
            else -> {
                holder.state.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            R.layout.nf_item_scenes_task,
            parent, false
        )
        return TaskHolder(view)
    }

    inner class TaskHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val name: TextView = itemView.findViewById(R.id.task_name_tv)
        @JvmField
        val state: ImageView = itemView.findViewById(R.id.task_state_iv)
        @JvmField
        val progress: ProgressBar = itemView.findViewById(R.id.task_state_pb)
    }

}
