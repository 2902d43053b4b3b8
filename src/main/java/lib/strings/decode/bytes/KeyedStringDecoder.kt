/*
 * KeyedStringDecoder here is another name for app.kv.strings.StringDecoder.
 */
package lib.strings.decode.bytes

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
