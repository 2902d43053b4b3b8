/*
 * Exposes app.base.di.AppComponentHolder in this package under the same name.
 */
package app.base.kit.core.inject.global

typealias AppComponentHolder = app.base.di.AppComponentHolder
