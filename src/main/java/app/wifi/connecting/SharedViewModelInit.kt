package app.wifi.connecting

import com.chad.library.adapter.base.BaseBinderAdapter as BaseQuickAdapter2
import app.wifi.connect.menu.ConnectMenuModel
import app.timeline.model.TypedItem

class SharedViewModelInit : () -> BaseQuickAdapter2 {
    override fun invoke(): BaseQuickAdapter2 {
        return BaseQuickAdapter2().apply {
            addItemBinder(TypedItem::class, ConnectMenuModel())
        }
    }
}
