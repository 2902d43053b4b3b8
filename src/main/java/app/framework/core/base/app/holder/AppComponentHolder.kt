/*
 * Makes app.base.di.AppComponentHolder available in this package under the same name.
 */
package app.framework.core.base.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
