package app.ui.common.listener

import android.view.View
import app.adapter.base.BaseQuickAdapter2

interface OnChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter2, view: View, position: Int)
}
