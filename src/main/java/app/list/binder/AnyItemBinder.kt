package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

// A list row binder for rows of any item type.
abstract class AnyItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
