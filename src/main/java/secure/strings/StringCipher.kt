/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCipher.
 */
package secure.strings

typealias StringCipher = app.kv.strings.StringDecoder
