package app.quavilor.guide

import app.model3.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job as O00OO00

class AnimatorDismissConsumer constructor(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val dialogRef: Ref.ObjectRef<O00OO00?>
) :
    ResultCallback<Boolean> {

    override fun accept(action: Boolean?) {
        animatorRef.element?.cancel()
        dialogRef.element?.let { it.cancel() }
    }

}
