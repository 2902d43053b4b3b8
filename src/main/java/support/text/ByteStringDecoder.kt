/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package support.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
