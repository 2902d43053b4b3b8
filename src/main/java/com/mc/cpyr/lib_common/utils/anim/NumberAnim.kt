/*
 * Lets this package refer to LifecycleAnimator as NumberAnim.
 */
package com.mc.cpyr.lib_common.utils.anim

typealias NumberAnim = app.animation.lifecycle.LifecycleAnimator
