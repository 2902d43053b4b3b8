/*
 * Passes animation events from an androidx lifecycle Observer to the owning FlyAnimation. A
 * failure event that has a tag is handled as progress: the tag value goes to the owner's callback
 * and sets the image view's layout between the enter and exit animators. A start event passes its
 * animator on. An end event removes the image view before telling the callback.
 */
package app.anim.fly

import androidx.lifecycle.Observer
import app.base.common.util.log.core.AdLogger
import app.animation.lifecycle.AnimationEvent
import app.util.text.codec.strings.StringDecoder
import oo00oOOo.O00ooooO.oOO0o0O

class LoadStateObserver(private val owner: FlyAnimation) : Observer<AnimationEvent> {

    override fun onChanged(event: AnimationEvent) {
        event.run {
            if (isFailure) {
                tag?.let {
                    // Any exception from converting the tag or from applying the layout is logged
                    // and swallowed, so the observer keeps handling later events.
                    try {
                        owner.callback?.update(it.toFloat())
                        FlyAnimUtils.applyInterpolatedLayout(
                            imageView = owner.imageView,
                            enterAnimator = owner.enterAnimator,
                            exitAnimator = owner.exitAnimator,
                            progress = it.toFloat()
                        )
                    } catch (e: Exception) {
                        AdLogger.tag(StringDecoder.decode(byteArrayOf(), 254))
                            .error(oOO0o0O.o0OOooO0(byteArrayOf(), 204) + e.message)
                    }
                }

            } else if (isStarted) {
                owner.callback?.onAnimationStart(animator)
            } else if (isEnded) {
                (owner.container).removeView(owner.imageView)
                // The image view is already out of the container when onAnimationEnd runs.
                owner.callback?.onAnimationEnd(animator)
            }
        }
    }
}
