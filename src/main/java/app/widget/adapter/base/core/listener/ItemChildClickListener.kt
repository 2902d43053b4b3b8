/*
 * Receives the BaseQuickAdapter, the clicked child view and that row's position when a child
 * inside a row is clicked.
 */
package app.widget.adapter.base.core.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface ItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)
}
