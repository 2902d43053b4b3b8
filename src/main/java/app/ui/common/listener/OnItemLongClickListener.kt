/*
 * Callback for a long click on a whole BaseQuickAdapter item, returning a Boolean result.
 */
package app.ui.common.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnItemLongClickListener {
    fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean
}
