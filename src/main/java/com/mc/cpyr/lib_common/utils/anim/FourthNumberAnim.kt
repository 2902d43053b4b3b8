/*
 * Lets this package refer to FourthTypeAnimator as FourthNumberAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias FourthNumberAnim = app.animation.lifecycle.FourthTypeAnimator
