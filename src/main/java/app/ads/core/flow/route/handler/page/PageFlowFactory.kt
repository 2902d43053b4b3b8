package app.ads.core.flow.route.handler.page

import androidx.fragment.app.Fragment
import ad.codes.naming.PopupConfig
import app.ad.flow.base.route.table.RouteTable
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import app.launcher.keys.ExtraKeys
import app.task.Task
import com.alibaba.android.arouter.launcher.ARouter

// A flow step shown as the page at the route's address, carrying the flow path; none when the route has no address.
class PageFlowFactory(val request: FlowRequest) : AdFlowFactory {

    override fun createFragment(route: RouteTable.Route, task: Task): Fragment? {
        val url = (route as? PopupConfig.PopupRoute)?.url.orEmpty()
        if (url.isEmpty()) return null
        return ARouter.getInstance().build(url)
            .withSerializable(ExtraKeys.PATH_KEY, request.toFlowPath())
            .navigation() as? Fragment
    }
}
