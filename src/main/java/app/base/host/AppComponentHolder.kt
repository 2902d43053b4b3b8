/*
 * Exposes app.base.di.AppComponentHolder in this package under the same name.
 */
package app.base.host

typealias AppComponentHolder = app.base.di.AppComponentHolder
