/*
 * FourthTypeAnimator here means app.animation.lifecycle.FourthTypeAnimator, the same class.
 */
package com.app.core.common.utils.anim

typealias FourthTypeAnimator = app.animation.lifecycle.FourthTypeAnimator
