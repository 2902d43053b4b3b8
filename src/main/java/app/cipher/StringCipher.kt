/*
 * Exposes the kv strings StringDecoder under the name StringCipher here.
 */
package app.cipher

typealias StringCipher = app.kv.strings.StringDecoder
