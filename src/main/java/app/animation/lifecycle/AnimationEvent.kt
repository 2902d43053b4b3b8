/*
 * Models the events an animation reports. Each subclass answers the three state checks with a
 * fixed result, so callers can test an event without a type check. Started and Ended keep the
 * animator that fired, Failure keeps only a tag, and Cancelled and Repeat carry neither.
 */
package app.animation.lifecycle

import android.animation.Animator

sealed class AnimationEvent(val tag: String? = null, val animator: Animator? = null) {
    abstract fun isFailure(): Boolean
    abstract fun isStarted(): Boolean
    abstract fun isEnded(): Boolean
    class Started(animator: Animator?) : AnimationEvent(animator = animator) {
        constructor(animated: Animator?, vararg unused: Unit) : this(animated)
        override fun isFailure(): Boolean = false
        override fun isStarted(): Boolean = true
        override fun isEnded(): Boolean = false
    }

    class Ended(animator: Animator?) : AnimationEvent(animator = animator) {
        constructor(animated: Animator?, vararg unused: Unit) : this(animated)
        override fun isFailure(): Boolean = false
        override fun isStarted(): Boolean = false
        override fun isEnded(): Boolean = true
    }

    /**
     * Failure is the only subclass whose isFailure is true. Its tag goes into the base tag field
     * and its animator stays null.
     */
    class Failure(tag: String) : AnimationEvent(tag) {
        constructor(value: String, vararg unused: Unit) : this(value)
        override fun isFailure(): Boolean = true
        override fun isStarted(): Boolean = false
        override fun isEnded(): Boolean = false
    }

    /**
     * Cancelled and Repeat both answer false to all three checks, so only a type check tells them
     * apart.
     */
    class Cancelled : AnimationEvent() {
        override fun isFailure(): Boolean = false
        override fun isStarted(): Boolean =false
        override fun isEnded(): Boolean = false
    }
    class Repeat : AnimationEvent() {
        override fun isFailure(): Boolean = false
        override fun isStarted(): Boolean =false
        override fun isEnded(): Boolean = false
    }
}
