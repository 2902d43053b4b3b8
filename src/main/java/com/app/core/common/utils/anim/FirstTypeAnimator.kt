/*
 * FirstTypeAnimator points at app.animation.lifecycle.FirstTypeAnimator for the core utilities.
 */
package com.app.core.common.utils.anim

typealias FirstTypeAnimator = app.animation.lifecycle.FirstTypeAnimator
