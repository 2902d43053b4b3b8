/*
 * When the guide reports a result, this cancels the animator held in the shared reference and then
 * any job in the second reference, ignoring the Boolean.
 */
package app.quavilor.guide

import app.model3.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorDismissConsumer constructor(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val dialogRef: Ref.ObjectRef<Job?>
) :
    ResultCallback<Boolean> {

    override fun accept(action: Boolean?) {
        animatorRef.element?.cancel()
        dialogRef.element?.let { it.cancel() }
    }

}
