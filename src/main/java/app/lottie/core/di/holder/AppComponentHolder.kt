/*
 * The app's component holder under this dependency-injection package name.
 */
package app.lottie.core.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
