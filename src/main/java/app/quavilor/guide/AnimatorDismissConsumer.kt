package app.quavilor.guide

import app.model3.ResultCallback
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import oo0o0OOO.oOO0o0O.O00OO00
import oo0oOo0.oOO0o0O.oOO0o0O.ooO00Ooo.oOO0o0O

class AnimatorDismissConsumer constructor(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val dialogRef: Ref.ObjectRef<O00OO00?>
) :
    ResultCallback<Boolean> {

    override fun accept(action: Boolean?) {
        animatorRef.element?.cancel()
        dialogRef.element?.let { oOO0o0O.o0Oo0Ooo(it, null, 1, null) }
    }

}
