/*
 * Makes the di AppComponentHolder reachable from this platform package.
 */
package app.common.core.platform.base.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
