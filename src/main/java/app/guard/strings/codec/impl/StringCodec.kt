/*
 * Lets this package refer to app.kv.strings.StringDecoder as StringCodec.
 */
package app.guard.strings.codec.impl

typealias StringCodec = app.kv.strings.StringDecoder
