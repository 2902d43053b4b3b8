/*
 * Makes app.base.di.AppComponentHolder reachable under the same name in this package.
 */
package app.platform.sdk.base.core.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
