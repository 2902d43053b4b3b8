/*
 * Abstract RecyclerView holder on its binding's root; subclasses implement bindData, whose data
 * argument may be null.
 */
package app.base.lib.core.app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindData(data: Any?, position: Int)
}
