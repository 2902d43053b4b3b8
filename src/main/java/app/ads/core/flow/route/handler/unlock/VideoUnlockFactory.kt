/*
 * Builds the video step of an unlock flow. It zeroes the launch dimensions, turns on the alert
 * flag, and gives the fragment the flow path and one step's ad name.
 */
package app.ads.core.flow.route.handler.unlock

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.flow.base.route.table.RouteTable
import app.ad.unlock.video.UnlockAdVideoFragment
import app.flow.handler.AdFlowFactory
import app.flow.handler.FlowRequest
import app.launcher.keys.LaunchBuilder
import app.task.Task

// The unlock flow that plays a full-screen video ad: the ad of the flow's first step.
class VideoUnlockFactory(val request: FlowRequest) : AdFlowFactory {

    override fun configure(builder: LaunchBuilder) {
        builder.setDimensions(0, 0, 0, 0)
        builder.showAlert = true
    }

    override fun createFragment(route: RouteTable.Route, task: Task): Fragment {
        // The path is built once and used for both the field and the argument, so both come from
        // one object.
        val path = request.toFlowPath()
        return UnlockAdVideoFragment().apply {
            flowPath = path
            // Takes the ad name for step 1 of the path and passes it under the fragment's own
            // argument key.
            arguments = Bundle().apply { putString(UnlockAdVideoFragment.argumentKey, path.getStepAdName(1)) }
        }
    }
}
