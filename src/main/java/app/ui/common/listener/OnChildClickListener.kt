package app.ui.common.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as BaseQuickAdapter2

interface OnChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter2<*, *>, view: View, position: Int)
}
