/*
 * Lets this package call app.kv.strings.StringDecoder by the name KeyedDecoder.
 */
package util.keyed

typealias KeyedDecoder = app.kv.strings.StringDecoder
