/*
 * Makes FlagDecoder reachable as EncodedChecks in this package.
 */
package app.runtime.checks.values

typealias EncodedChecks = app.runtime.guard.codec.FlagDecoder
