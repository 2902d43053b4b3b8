/*
 * Lets this package write DefaultFlags for app.cache.debug.provider.noop.NoOpFlags.
 */
package app.sdk.tools.debug.flags.impl

typealias DefaultFlags = app.cache.debug.provider.noop.NoOpFlags
