package app.ui.common.listener

import android.view.View
import app.adapter.base.BaseQuickAdapter2

interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter2, view: View, position: Int)
}
