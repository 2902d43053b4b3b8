/*
 * Lets this package write StringCodec for app.kv.strings.StringDecoder.
 */
package app.strings.codec

typealias StringCodec = app.kv.strings.StringDecoder
