/*
 * Declares the start and end callbacks that an animator's listener receives.
 */
package app.anim.fly

import android.animation.Animator

interface AnimationCallback {
    fun onStart(animator: Animator)
    fun onEnd(animator: Animator)
}
