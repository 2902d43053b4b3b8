/*
 * Lets this package call app.kv.strings.StringDecoder by the name KeyedStringDecoder.
 */
package text.keyed

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
