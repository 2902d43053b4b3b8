/*
 * Lets this package refer to FlagDecoder by the name EncodedPredicate.
 */
package app.guard.checks

typealias EncodedPredicate = app.runtime.guard.codec.FlagDecoder
