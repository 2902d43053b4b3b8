/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringDecoderFixed.
 */
package strings.decoding

typealias StringDecoderFixed = app.kv.strings.StringDecoder
