package app.ads.fragment.factory

import androidx.fragment.app.Fragment
import app.ad.flow.base.route.table.RouteTable
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import app.task.Task

// A flow whose ads are switched off: it makes no fragment.
class DisabledAdFactory(val request: FlowRequest) : AdFlowFactory {
    override fun createFragment(route: RouteTable.Route, task: Task): Fragment? = null
}
