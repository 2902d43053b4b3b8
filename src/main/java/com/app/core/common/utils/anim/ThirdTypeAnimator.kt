/*
 * ThirdTypeAnimator resolves to app.animation.lifecycle.ThirdTypeAnimator through this alias.
 */
package com.app.core.common.utils.anim

typealias ThirdTypeAnimator = app.animation.lifecycle.ThirdTypeAnimator
