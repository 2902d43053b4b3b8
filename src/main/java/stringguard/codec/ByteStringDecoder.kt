/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package stringguard.codec

typealias ByteStringDecoder = app.kv.strings.StringDecoder
