/*
 * Gives app.base.di.AppComponentHolder the same simple name in this dagger holder package.
 */
package app.core.base.di.dagger.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
