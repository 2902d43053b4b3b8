/*
 * SecondTypeAnimator aliases the app.animation.lifecycle type of the same name.
 */
package com.app.core.common.utils.anim

typealias SecondTypeAnimator = app.animation.lifecycle.SecondTypeAnimator
