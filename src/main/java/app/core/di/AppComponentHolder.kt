/*
 * Gives app.base.di.AppComponentHolder the same simple name in this core di package.
 */
package app.core.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
