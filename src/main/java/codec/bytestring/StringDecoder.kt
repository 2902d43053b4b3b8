/*
 * StringDecoder alias in codec.bytestring, resolving to app.kv.strings.StringDecoder.
 */
package codec.bytestring

typealias StringDecoder = app.kv.strings.StringDecoder
