/*
 * This callback asks GuideHelper to show a guide on the anchor view in the manager's lifecycle
 * scope, set up by GuideSetupAction, and it always returns true.
 */
package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.guide.ui.GuideHelper

class GuideStepAction(val guideHolder: GuideManager, val anchorView: View, val hostActivity: FragmentActivity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(guideHolder.lifecycleScope, anchorView, GuideSetupAction(this@GuideStepAction))
        return true
    }

}
