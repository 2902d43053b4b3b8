package app.quavilor.guide

import android.view.View

// A tap on the highlighted view passes on to the view itself and ends the guide.
class TargetClickListener(val builderAction: GuideBuilderAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        builderAction.attachAction.anchorView.performClick()
        builderAction.attachAction.guideHolder.guide?.dismiss()
    }
}
