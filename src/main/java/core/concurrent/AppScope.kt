/*
 * AppScope for core.concurrent code; it is app.core.AppScope.
 */
package core.concurrent

typealias AppScope = app.core.AppScope
