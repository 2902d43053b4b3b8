/*
 * Lets this package refer to ThirdTypeAnimator as ThirdNumberAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias ThirdNumberAnim = app.animation.lifecycle.ThirdTypeAnimator
