/*
 * KeyedStringDecoder is one more name for app.kv.strings.StringDecoder.
 */
package guard.strings

typealias KeyedStringDecoder = app.kv.strings.StringDecoder
