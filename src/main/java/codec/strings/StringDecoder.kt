/*
 * codec.strings.StringDecoder equals app.kv.strings.StringDecoder, with no separate class.
 */
package codec.strings

typealias StringDecoder = app.kv.strings.StringDecoder
