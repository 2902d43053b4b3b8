/*
 * Gives app.base.di.AppComponentHolder the same simple name in this support package.
 */
package app.core.common.base.arch.support

typealias AppComponentHolder = app.base.di.AppComponentHolder
