/*
 * Exposes app.base.di.AppComponentHolder in this package under the same name.
 */
package app.base.lib.common.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
