/*
 * Names app.runtime.guard.codec.FlagDecoder EncodedText here; both refer to one class.
 */
package app.core.text.codec

typealias EncodedText = app.runtime.guard.codec.FlagDecoder
