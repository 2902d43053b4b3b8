package app.ui.common.listener

import android.view.View
import app.adapter.base.BaseQuickAdapter2

interface OnItemLongClickListener {
    fun onItemLongClick(adapter: BaseQuickAdapter2, view: View, position: Int):Boolean
}
