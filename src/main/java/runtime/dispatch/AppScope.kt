/*
 * AppScope here is app.core.AppScope under a package-local name.
 */
package runtime.dispatch

typealias AppScope = app.core.AppScope
