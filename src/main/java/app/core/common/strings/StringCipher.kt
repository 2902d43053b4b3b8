/*
 * Gives app.kv.strings.StringDecoder the name StringCipher in this strings package.
 */
package app.core.common.strings

typealias StringCipher = app.kv.strings.StringDecoder
