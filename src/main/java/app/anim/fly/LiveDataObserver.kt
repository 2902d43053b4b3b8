/*
 * Acts as a one-argument function: given an EventLiveData, it subscribes a new LoadStateObserver,
 * created with this object, under the owner binding, so that observer is built with access to the
 * views, animators and callbacks stored here.
 */
package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import base.livedata.EventLiveData
import base.ui.binding.BatChaKlContainerBinding

class LiveDataObserver(
    val owner: BatChaKlContainerBinding,
    val startCallback: AnimationCallback,
    val imageView: ImageView,
    val enterAnimator: TransitionHandler,
    val exitAnimator: TransitionHandler,
    val container: ViewGroup,
    duration: Long
) : Lambda<Unit>(1), (EventLiveData) -> Unit {
    override fun invoke(liveData: EventLiveData) {
        liveData.observe(owner, LoadStateObserver(this))
    }
}
