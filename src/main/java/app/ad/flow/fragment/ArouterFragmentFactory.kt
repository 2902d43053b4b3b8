/*
 * Builds the fragment for an ad flow by resolving a route through ARouter and passing the
 * request's flow path and its source's enabled flag as extras. configure sets a fixed launch
 * transition, four insets and the enabled flag on the builder. createFragment turns the
 * FlowRequest into a flow path, logs its param and flowKey, and then navigates to the route.
 */
package app.ad.flow.fragment

import androidx.fragment.app.Fragment
import app.ad.flow.base.anyLog
import app.ad.flow.base.route.table.RouteTable
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import app.launcher.keys.ExtraKeys
import app.launcher.keys.LaunchBuilder
import app.lock.watcher.AppStrings
import app.task.Task
import app.common.util.ui.screen.metrics.ScreenMetrics
import com.alibaba.android.arouter.launcher.ARouter

class ArouterFragmentFactory(
    val pathProvider: FlowRequest
) : AdFlowFactory {

    override fun configure(builder: LaunchBuilder) {
        builder.transition = 17
        // Each of the four dimensions comes from a separate ScreenMetrics.inset() call.
        builder.setDimensions(
            ScreenMetrics.inset(),
            ScreenMetrics.inset(),
            ScreenMetrics.inset(),
            ScreenMetrics.inset()
        )
        builder.enabled = true
    }

    override fun createFragment(route: RouteTable.Route, task: Task): Fragment {
        val flowPath = pathProvider.toFlowPath()

        ooOO000o.o0OoOoOO.o0OoOoOO.o0OoOoOO.oOO0o0O.oOO0o0O.oo00oOOo().anyLog(flowPath.param)
        val bs = byteArrayOf()
        ooOO000o.o0OoOoOO.o0OoOoOO.o0OoOoOO.oOO0o0O.oOO0o0O.oOO0o0O(bs, 133)
        AppStrings.createQuaternary().log(
            String(bs, Charsets.UTF_8) +
                    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 159) +
                    flowPath.flowKey + "]"
        )
        ooOO000o.o0OoOoOO.o0OoOoOO.o0OoOoOO.oOO0o0O.oOO0o0O.o0oOOoo().anyLog(flowPath.param)

        // Read once per creation, so the boolean extra reflects the source's state at that moment.
        val isEnabled = pathProvider.source.isEnabled

        // navigation() returns an untyped result; the safe cast turns a null or non-fragment
        // result into null, which then raises NullPointerException instead of ClassCastException.
        val fragment = ARouter.getInstance()
            .build(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 10))
            .withSerializable(ExtraKeys.PATH_KEY, flowPath)
            .withBoolean(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 227), isEnabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 28))

        return fragment
    }
}
