package app.feed.cpu

import app.model3.ResultCallback
import app.session.model.ItemInfo
import app.session.model.ViewBundle
import com.baidu.mobads.sdk.api.IBasicCPUData

// A content item's view hook: registers the row's views with the SDK item.
class ActivityModel(cpuData: IBasicCPUData, item: ItemInfo) : ResultCallback<ViewBundle> {
    private val consumer = ViewInteractionConsumer(cpuData, item)

    override fun accept(t: ViewBundle) = consumer.accept(t)
}
