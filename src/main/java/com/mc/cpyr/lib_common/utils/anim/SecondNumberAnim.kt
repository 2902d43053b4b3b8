/*
 * Lets this package refer to SecondTypeAnimator as SecondNumberAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias SecondNumberAnim = app.animation.lifecycle.SecondTypeAnimator
