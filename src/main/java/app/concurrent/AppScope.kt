/*
 * Gives app.core.AppScope the same simple name in this concurrent package.
 */
package app.concurrent

typealias AppScope = app.core.AppScope
