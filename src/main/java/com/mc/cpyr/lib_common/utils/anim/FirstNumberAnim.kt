/*
 * Lets this package refer to FirstTypeAnimator as FirstNumberAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias FirstNumberAnim = app.animation.lifecycle.FirstTypeAnimator
