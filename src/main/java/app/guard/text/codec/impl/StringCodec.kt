/*
 * Lets this package refer to app.kv.strings.StringDecoder as StringCodec.
 */
package app.guard.text.codec.impl

typealias StringCodec = app.kv.strings.StringDecoder
