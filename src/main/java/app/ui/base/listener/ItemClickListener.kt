package app.ui.base.listener

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, position: Int, cellData: Any)
}
