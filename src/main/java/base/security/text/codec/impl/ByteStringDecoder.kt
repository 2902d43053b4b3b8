/*
 * Names app.kv.strings.StringDecoder ByteStringDecoder inside this codec implementation package.
 */
package base.security.text.codec.impl

typealias ByteStringDecoder = app.kv.strings.StringDecoder
