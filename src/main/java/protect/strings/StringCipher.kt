/*
 * StringCipher here is another name for app.kv.strings.StringDecoder.
 */
package protect.strings

typealias StringCipher = app.kv.strings.StringDecoder
