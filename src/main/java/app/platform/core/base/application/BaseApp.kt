/*
 * Makes app.base.di.AppComponentHolder reachable as BaseApp in this package.
 */
package app.platform.core.base.application

typealias BaseApp = app.base.di.AppComponentHolder
