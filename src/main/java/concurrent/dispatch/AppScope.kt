/*
 * AppScope in concurrent.dispatch resolves to app.core.AppScope.
 */
package concurrent.dispatch

typealias AppScope = app.core.AppScope
