/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCodec.
 */
package text.codec

typealias StringCodec = app.kv.strings.StringDecoder
