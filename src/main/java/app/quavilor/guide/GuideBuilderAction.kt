/*
 * Builds and shows a two-page guide on the anchor view, after dismissing any guide the manager
 * already holds. LifecycleBindConsumer puts a started animator into a shared reference, and
 * AnimatorDismissConsumer later cancels it. The new guide is saved on the manager so that
 * listeners can dismiss it.
 */
package app.quavilor.guide

import app.base.di.baseAppComponent
import com.xuandroidaar.xrnctspark.R
import app.ui.guide.page.ButtonPage
import app.ui.guide.page.ImagePage
import app.guide.ui.GuideCallbacks
import app.guide.ui.GuideClicks
import app.strings.core.decode.ErrorMessageDecoder
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideBuilderAction(val attachAction: GuideAttachAction) : () -> Unit {
    override fun invoke() {
        val animatorRef = Ref.ObjectRef<BaseAnimator?>()
        animatorRef.element = null
        // This dismisses the guide from an earlier call before the manager's field is overwritten
        // at the end.
        attachAction.guideHolder.guide?.dismiss()
        val guideHolder = attachAction.guideHolder
        val hostActivity = attachAction.hostActivity
        val anchorView = attachAction.anchorView
        val builder = Guide.Builder()
        builder.setTarget(anchorView)
        builder.setBackgroundAlpha(178)
        // paddings are 8dp converted to pixels
        val resources = baseAppComponent.context().resources
        // Adding 0.5 before toInt rounds to the nearest pixel: density 1.33 gives 10.64, and
        // adding 0.5 makes it 11 instead of 10.
        builder.setShapePadding(
            (ErrorMessageDecoder.displayMetrics(byteArrayOf(), 96, resources).density * 8.0f + 0.5f).toInt()
        )
        val anchorResources = baseAppComponent.context().resources
        builder.setAnchorPadding(
            (ErrorMessageDecoder.displayMetrics(byteArrayOf(), 96, anchorResources).density * 8.0f + 0.5f).toInt()
        )
        builder.config.guideIntercept = false
        // With auto dismiss off, the guide stays until GuideDismissListener dismisses it.
        builder.setAutoDismiss(false)
        builder.setActionLayout(
            GuideCallbacks(LifecycleBindConsumer(this@GuideBuilderAction, animatorRef), AnimatorDismissConsumer(animatorRef, Ref.ObjectRef()))
        )
        builder.setOnClickConfig(GuideClicks(TargetClickListener(this@GuideBuilderAction), SkipClickListener))
        builder.addPage(ImagePage(R.drawable.quavilor_img_guide_click_1))
        builder.addPage(ButtonPage(GuideDismissListener(this@GuideBuilderAction)))
        val guide = builder.attach(hostActivity)
        guide.show(hostActivity)
        guideHolder.guide = guide
    }
}
