/*
 * Gives app.base.di.AppComponentHolder the same simple name in this component package.
 */
package app.core.component

typealias AppComponentHolder = app.base.di.AppComponentHolder
