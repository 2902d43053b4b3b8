/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package stringcrypt.runtime

typealias ByteStringDecoder = app.kv.strings.StringDecoder
