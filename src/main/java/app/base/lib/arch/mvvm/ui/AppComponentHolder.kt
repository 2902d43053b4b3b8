/*
 * Exposes app.base.di.AppComponentHolder in this package under the same name.
 */
package app.base.lib.arch.mvvm.ui

typealias AppComponentHolder = app.base.di.AppComponentHolder
