/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package vendor.strings

typealias ByteStringDecoder = app.kv.strings.StringDecoder
