/*
 * Exposes AnimationEvent's isFailure() as a property to code in this module.
 */
package app.ui.binding2

import app.animation.lifecycle.AnimationEvent

internal val AnimationEvent.isFailure: Boolean
    get() = isFailure()
