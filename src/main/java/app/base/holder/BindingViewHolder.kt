/*
 * RecyclerView holder whose item view is its binding's root; bind does nothing unless overridden.
 */
package app.base.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(data: Any, position: Int) {}
}
