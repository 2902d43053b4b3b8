/*
 * Gives app.base.di.AppComponentHolder the same simple name in this di holder package.
 */
package app.core.common.base.di.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
