/*
 * Public name in this package for app.animation.lifecycle.LifecycleAnimator.
 */
package app.module.common.lib.animation.value

typealias ValueAnimation = app.animation.lifecycle.LifecycleAnimator
