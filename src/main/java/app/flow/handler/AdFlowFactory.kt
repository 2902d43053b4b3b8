package app.flow.handler

import androidx.fragment.app.Fragment
import app.ad.flow.base.route.table.RouteTable
import ad.codes.naming.PopupConfig
import app.launcher.keys.LaunchBuilder
import app.task.Task

// Makes the fragment of one flow step and sets how the page that hosts it is launched.
interface AdFlowFactory {

    fun configure(builder: LaunchBuilder) = configureView(builder)

    fun configureView(builder: LaunchBuilder) {}

    fun createFragment(route: RouteTable.Route, task: Task): Fragment? =
        (route as? PopupConfig.PopupRoute)?.let { createFragment(it, task) }

    fun createFragment(route: PopupConfig.PopupRoute, task: Task): Fragment? = createFragment(route as RouteTable.Route, task)
}
