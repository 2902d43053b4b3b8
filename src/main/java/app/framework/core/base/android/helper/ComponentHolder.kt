/*
 * Lets this package use app.base.di.AppComponentHolder under the name ComponentHolder.
 */
package app.framework.core.base.android.helper

typealias ComponentHolder = app.base.di.AppComponentHolder
