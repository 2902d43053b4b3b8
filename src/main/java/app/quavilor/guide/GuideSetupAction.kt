package app.quavilor.guide

import app.guide.ui.GuideClicks
import app.ui.guide.page.ImagePage
import com.mc.cpyr.guide.Guide
import com.xuandroidaar.xrnctspark.R

// Shows a guide step on the step's view: a tap on the view passes on to it and reports the step.
class GuideSetupAction(val host: GuideStepAction) : () -> Unit {
    override fun invoke() {
        host.guideHolder.guide?.dismiss()
        val builder = Guide.Builder()
        builder.setTarget(host.anchorView)
        builder.setOnClickConfig(GuideClicks(QuavilorClickListener(this), SkipClickListener))
        builder.addPage(ImagePage(R.drawable.quavilor_img_guide_click_1))
        val guide = builder.attach(host.hostActivity)
        guide.show(host.hostActivity)
        host.guideHolder.guide = guide
    }
}
