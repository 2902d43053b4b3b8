/*
 * StringCodec is another name for app.kv.strings.StringDecoder, same members.
 */
package app.util.strings.codec.bytes

typealias StringCodec = app.kv.strings.StringDecoder
