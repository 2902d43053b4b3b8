/*
 * StringCipher here is only another name for app.kv.strings.StringDecoder.
 */
package app.util.strings.codec.impl

typealias StringCipher = app.kv.strings.StringDecoder
