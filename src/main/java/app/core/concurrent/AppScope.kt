/*
 * Gives app.core.AppScope the same simple name in this core concurrent package.
 */
package app.core.concurrent

typealias AppScope = app.core.AppScope
