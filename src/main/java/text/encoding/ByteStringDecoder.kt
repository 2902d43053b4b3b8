/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package text.encoding

typealias ByteStringDecoder = app.kv.strings.StringDecoder
