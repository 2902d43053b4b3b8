/*
 * Lets this package call app.kv.strings.StringDecoder by the name ByteStringDecoder.
 */
package shared.text

typealias ByteStringDecoder = app.kv.strings.StringDecoder
