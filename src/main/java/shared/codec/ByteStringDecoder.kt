/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package shared.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
