/*
 * Lets animation code use FlyAnimUtils.DrawableProvider without the outer class name.
 */
package app.anim.fly

typealias DrawableProvider = FlyAnimUtils.DrawableProvider
