package app.wifi.connecting

import com.drakeet.multitype.MultiTypeAdapter as BaseQuickAdapter2
import app.wifi.connect.menu.ConnectingItemAdapter
import app.timeline.model.TypedItem

class SharedViewModelInit : () -> BaseQuickAdapter2 {
    override fun invoke(): BaseQuickAdapter2 {
        return BaseQuickAdapter2().apply {
            register(TypedItem::class, ConnectingItemAdapter())
        }
    }
}
