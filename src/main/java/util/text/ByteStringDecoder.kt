/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package util.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
