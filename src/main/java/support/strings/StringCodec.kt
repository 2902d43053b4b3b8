/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCodec.
 */
package support.strings

typealias StringCodec = app.kv.strings.StringDecoder
