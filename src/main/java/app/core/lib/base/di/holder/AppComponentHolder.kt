/*
 * Gives app.base.di.AppComponentHolder the same simple name in this lib holder package.
 */
package app.core.lib.base.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
