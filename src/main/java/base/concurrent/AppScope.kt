/*
 * Gives app.core.AppScope a name in the base.concurrent package.
 */
package base.concurrent

typealias AppScope = app.core.AppScope
