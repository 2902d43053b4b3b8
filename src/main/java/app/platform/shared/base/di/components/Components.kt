/*
 * Makes app.base.di.AppComponentHolder reachable as Components in this package.
 */
package app.platform.shared.base.di.components

typealias Components = app.base.di.AppComponentHolder
