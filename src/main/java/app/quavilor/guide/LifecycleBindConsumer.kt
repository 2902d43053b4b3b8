/*
 * When the guide's action layout reports a result, this starts a jitter animation on the anchor
 * view, bound to the host activity's lifecycle. It keeps the animator in the shared reference so
 * that AnimatorDismissConsumer can cancel it, and then it reports an event.
 */
package app.quavilor.guide

import app.cache.debug.EventBroadcaster
import app.model3.ResultCallback
import app.ui.common.anim.JitterAnimators
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import oo00oOOo.O00ooooO.oOO0o0O

class LifecycleBindConsumer(
    val bindAction: GuideBuilderAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>
) : ResultCallback<Boolean> {

    override fun accept(action: Boolean?) {
        val lifecycle = bindAction.attachAction.hostActivity.lifecycle
        animatorRef.element = JitterAnimators.start(bindAction.attachAction.anchorView, lifecycle)
        EventBroadcaster.report(oOO0o0O.o0OOooO0(byteArrayOf(), 69))
    }

}
