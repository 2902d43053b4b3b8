/*
 * Gives app.base.di.AppComponentHolder the name ComponentHolder in this package.
 */
package app.core.base.common.di.holder

typealias ComponentHolder = app.base.di.AppComponentHolder
