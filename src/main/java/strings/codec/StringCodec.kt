/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCodec.
 */
package strings.codec

typealias StringCodec = app.kv.strings.StringDecoder
