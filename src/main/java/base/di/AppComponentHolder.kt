/*
 * Makes app.base.di.AppComponentHolder reachable under the base.di package name.
 */
package base.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
