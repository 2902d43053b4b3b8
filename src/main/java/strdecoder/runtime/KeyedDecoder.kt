/*
 * Lets this package call app.kv.strings.StringDecoder by the name KeyedDecoder.
 */
package strdecoder.runtime

typealias KeyedDecoder = app.kv.strings.StringDecoder
