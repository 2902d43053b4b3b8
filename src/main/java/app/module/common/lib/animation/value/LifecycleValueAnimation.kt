/*
 * Module-internal name for app.animation.lifecycle.ValueTween.
 */
package app.module.common.lib.animation.value

internal typealias LifecycleValueAnimation = app.animation.lifecycle.ValueTween
