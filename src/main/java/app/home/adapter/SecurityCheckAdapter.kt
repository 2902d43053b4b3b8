/*
 * Supplies a RecyclerView with security-check rows: onCreateViewHolder inflates one row layout
 * into a SecurityCheckHolder, and its bindData pushes each TypedItem into the row's generated
 * binding, then writes the bound position back onto the item.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding.BindingAdapter
import app.main.home.LayoutIds
import app.model2.TypedItem
import app.main.home.databinding.ScenesItemSecurityCheckBinding

class SecurityCheckAdapter : BindingAdapter<TypedItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return SecurityCheckHolder(
            inflater.inflate(
                LayoutIds.scenes_item_security_check,
                parent,
                false
            )
        )
    }

    inner class SecurityCheckHolder(itemView: View) :
        BindingViewHolder(itemView) {

        /**
         * If the position can't be determined here, adapterPosition is -1 and typeCode gets -1.
         */
        override fun bindData(item: TypedItem) {
            (binding as ScenesItemSecurityCheckBinding).bindItem(item)
            // The item keeps the adapter position it was last bound at
            item.typeCode = adapterPosition
        }

    }

}
