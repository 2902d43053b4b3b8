/*
 * Lets this package call app.runtime.guard.codec.FlagDecoder by the name EncodedValue.
 */
package support.value.codec

typealias EncodedValue = app.runtime.guard.codec.FlagDecoder
