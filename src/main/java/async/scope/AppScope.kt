/*
 * Lets code in async.scope use app.core.AppScope under the same simple name.
 */
package async.scope

typealias AppScope = app.core.AppScope
