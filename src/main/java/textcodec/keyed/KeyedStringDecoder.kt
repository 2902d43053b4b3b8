/*
 * Lets this package call app.kv.strings.StringDecoder by the name KeyedStringDecoder.
 */
package textcodec.keyed

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
