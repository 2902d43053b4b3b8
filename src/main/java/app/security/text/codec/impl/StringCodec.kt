/*
 * Lets this package write StringCodec for app.kv.strings.StringDecoder.
 */
package app.security.text.codec.impl

typealias StringCodec = app.kv.strings.StringDecoder
