/*
 * Lets this package call app.kv.strings.StringDecoder by the name StringCipher.
 */
package strings.cipher

typealias StringCipher = app.kv.strings.StringDecoder
