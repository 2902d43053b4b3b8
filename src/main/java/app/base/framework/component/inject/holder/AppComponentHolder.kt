/*
 * Exposes app.base.di.AppComponentHolder in this package under the same name.
 */
package app.base.framework.component.inject.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
