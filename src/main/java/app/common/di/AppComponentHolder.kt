/*
 * Makes the di AppComponentHolder reachable from this common package.
 */
package app.common.di

typealias AppComponentHolder = app.base.di.AppComponentHolder
