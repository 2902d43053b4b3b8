/*
 * Callback for a click on a child view inside a BaseQuickAdapter item, given adapter, view and
 * position.
 */
package app.ui.common.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
